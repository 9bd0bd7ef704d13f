package solvevik.init;

import android.os.Handler;
import android.os.Looper;

import app.group.api.ApiResultHandler;
import app.group.api.OpenApi;
import app.group.api.RequestState;
import app.group.api.ResultCallback;
import sdk.content.core.internal.base.storage.PrefsWrapper;
import sdk.content.core.internal.feed.model.TokenInfo;
import sdk.content.core.internal.feed.response.ApiResponse;

/**
 * The content SDK's access token: kept in its preferences ("tk" token, "ti" expiry time, "uid", "ut" user type,
 * "did" the device id it was given for), asked for by registration ({@link #requestToken}, at most three tries a
 * start), and the SDK's start result ({@link #notifyTokenResult}) told to the app's init listener.
 */
public final class TokenHelper {
    private static final TokenHelper INSTANCE = new TokenHelper();
    private static final int MAX_RETRIES = 3;

    public final PrefsWrapper prefs = PrefsHelper.getPrefs();
    public volatile int retryCount;
    public volatile String token;
    public volatile long tokenExpireTime;
    public volatile String uid;
    public volatile int userType;

    private TokenHelper() {
    }

    public static TokenHelper getInstance() {
        return INSTANCE;
    }

    /** Registers the device; a failure tries again until the third, then the start is told it failed. */
    public void requestToken() {
        if (!RequestState.inFlight.compareAndSet(false, true)) {
            return;
        }
        RequestState.requestCount.incrementAndGet();
        // the registration's own result handler clears the in-flight flag and keeps the token
        final ApiResultHandler handler = new ApiResultHandler();
        OpenApi.getInstance().register(new ResultCallback<ApiResponse>() {
            @Override
            public void onSuccess(ApiResponse result) {
                handler.onSuccess(result);
                notifyTokenResult(true);
            }

            @Override
            public void onFailure(int err, String msg, ApiResponse result) {
                handler.onFailure(err, msg, result);
                if (++retryCount < MAX_RETRIES) {
                    requestToken();
                } else {
                    notifyTokenResult(false);
                }
            }
        });
    }

    /** Keeps a registration's token (its lifetime from now) with the device id it was asked for. */
    public void saveToken(TokenInfo info, String deviceId) {
        if (info == null) {
            return;
        }
        token = info.accessToken;
        tokenExpireTime = System.currentTimeMillis() + info.expiresIn * 1000L;
        uid = info.userId;
        userType = info.userType;
        prefs.sharedPreferences.edit()
                .putString("tk", token)
                .putLong("ti", tokenExpireTime)
                .putString("uid", uid)
                .putInt("ut", userType)
                .putString("did", deviceId)
                .apply();
    }

    /** Tells the app's init listener (SdkConfig.initListener) on the main thread whether the SDK is ready. */
    public void notifyTokenResult(final boolean success) {
        final com.bytedance.sdk.dp.DPSdkConfig.InitListener listener = SdkConfig.initListener;
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onInitComplete(success));
        }
    }
}
