package app.group.request;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

import app.base.text.util.StringHelper;
import app.group.util.DeviceInfo;
import sdk.content.core.internal.feed.request.ApiParams;
import sdk.content.core.internal.feed.util.SignUtils;
import solvevik.init.AccountManager;
import solvevik.init.SdkConfig;
import solvevik.init.SignKeys;

/** Where the content requests' answers are handed back (the main thread), and the signed values of a stream request. */
public final class RequestDispatcher {
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    private RequestDispatcher() {
    }

    /**
     * The form values of a stream request: the signature over a fresh nonce and the signing time, the partner and
     * the access token, the device, the channel, the page size and the kind of load; [type] is the stream's kind,
     * [extData]'s entries are sent as text.
     */
    public static Map<String, String> buildParams(ApiParams request, int type, Map<String, Object> extData) {
        Map<String, String> params = new HashMap<>();
        String nonce = SignUtils.createNonce();
        String timestamp = StringHelper.divideToString(SignKeys.timeMillis, 1000L);
        params.put("signature", SignUtils.sign(nonce, SdkConfig.secureKey, timestamp));
        params.put("nonce", nonce);
        params.put("timestamp", timestamp);
        params.put("partner", SdkConfig.partner);
        params.put("access_token", AccountManager.getInstance().getAccessToken());
        params.put("sdk_version", "2.9.1.8");
        params.put("uuid", DeviceInfo.getUuid());
        params.put("type", String.valueOf(type));
        params.put("category", request.category);
        params.put("count", String.valueOf(request.count));
        params.put("action", request.action == null ? "refresh" : request.action);
        if (extData != null) {
            for (Map.Entry<String, Object> e : extData.entrySet()) {
                if (e.getValue() != null) {
                    params.put(e.getKey(), String.valueOf(e.getValue()));
                }
            }
        }
        return params;
    }
}
