package app.sdk.content.core.impl.utils;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.bytedance.applog.AppLog;

/**
 * Waits for AppLog's device registration before the content SDK asks for its token: message 60 checks AppLog's
 * device id; with one (or after the last of {@link #MAX_RETRIES} checks, a second apart) the callback hears whether
 * the device got one.
 */
public final class CleanupHeaderBinding {
    public static volatile CleanupHeaderBinding instance;
    public static final int MAX_RETRIES = 5;

    public volatile int retryCount;
    public volatile Callback callback;
    public final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what != 60) {
                return;
            }
            boolean registered = !TextUtils.isEmpty(AppLog.getDid());
            if (!registered && ++retryCount < MAX_RETRIES) {
                sendEmptyMessageDelayed(60, 1000L);
                return;
            }
            CleanupHeaderBinding.Callback c = callback;
            if (c != null) {
                c.onResult(registered);
            }
        }
    };

    public interface Callback {
        void onResult(boolean result);
    }
}
