// Stand-in for Tencent Mars xlog's com.tencent.mars.xlog.Log, whose file appender is native code that cannot
// load on the JVM. The app only flushes and closes the appender; no appender is ever opened here, so there is
// nothing buffered to flush or close and both calls return at once.
package com.tencent.mars.xlog;

import java.io.IOException;
import java.io.Writer;

public class Log {
    private static final Object LOCK = new Object();
    private static Writer appender;

    /** Writes out what the appender holds; isSync waits for it (the stand-in always writes synchronously). */
    public static void appenderFlushSync(boolean isSync) {
        synchronized (LOCK) {
            if (appender == null) return;
            try {
                appender.flush();
            } catch (IOException ignored) {
            }
        }
    }

    /** Flushes and closes the appender. */
    public static void appenderClose() {
        synchronized (LOCK) {
            if (appender == null) return;
            try {
                appender.close();
            } catch (IOException ignored) {
            }
            appender = null;
        }
    }
}
