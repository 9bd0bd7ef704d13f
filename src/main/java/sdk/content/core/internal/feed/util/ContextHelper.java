package sdk.content.core.internal.feed.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * The content SDK's context ({@link #AC_TYPE}, set when the SDK starts) and the connection type that its events
 * report.
 */
public final class ContextHelper {
    public static volatile Context AC_TYPE;

    private ContextHelper() {
    }

    /** "wifi", "mobile", "none" without a connection, "unknown" without a context or for other types. */
    public static String getConnectionType(Context context) {
        if (context == null) {
            return "unknown";
        }
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return "none";
        }
        switch (info.getType()) {
            case ConnectivityManager.TYPE_WIFI:
                return "wifi";
            case ConnectivityManager.TYPE_MOBILE:
                return "mobile";
            default:
                return "unknown";
        }
    }
}
