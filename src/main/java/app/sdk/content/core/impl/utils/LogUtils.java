package app.sdk.content.core.impl.utils;

import android.util.Log;

/** The content SDK's log: written only while debugging is on (the SDK's debug setting). */
public final class LogUtils {
    public static volatile boolean debugEnabled;

    private LogUtils() {
    }

    public static void i(String tag, String message, Throwable cause) {
        if (debugEnabled) {
            Log.i(tag, String.valueOf(message), cause);
        }
    }
}
