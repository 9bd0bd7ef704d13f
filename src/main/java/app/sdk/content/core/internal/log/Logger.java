package app.sdk.content.core.internal.log;

import android.util.Log;

/** The content SDK's log: one line under the caller's tag, with its error if any. */
public class Logger {
    public static void log(String tag, String message, Throwable error) {
        Log.d(tag, message, error);
    }
}
