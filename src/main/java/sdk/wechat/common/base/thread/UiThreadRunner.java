package sdk.wechat.common.base.thread;

import android.os.Handler;
import android.os.Looper;

/** Runs work on the UI thread. */
public final class UiThreadRunner {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private UiThreadRunner() {
    }

    public static void post(Runnable runnable) {
        MAIN.post(runnable);
    }
}
