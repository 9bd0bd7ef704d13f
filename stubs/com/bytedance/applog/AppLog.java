// Stand-in for the ByteDance AppLog SDK's com.bytedance.applog.AppLog (not served). The device id (did) is what
// AppLog's server hands out when the device registers; with no server it stays empty.
package com.bytedance.applog;

import android.content.Context;

public final class AppLog {
    private static volatile Context context;
    private static volatile InitConfig config;
    private static volatile IOaidObserver oaidObserver;

    private AppLog() {
    }

    public static void init(Context context, InitConfig config) {
        AppLog.context = context == null ? null : context.getApplicationContext();
        AppLog.config = config;
    }

    /** The registered device id, empty while the device is not registered. */
    public static String getDid() {
        return "";
    }

    public static void setOaidObserver(IOaidObserver observer) {
        oaidObserver = observer;
    }
}
