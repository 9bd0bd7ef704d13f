package sdk.content.core.internal.feed.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.HashMap;
import java.util.Map;

import sdk.content.core.internal.feed.event.BuildEntity;

/**
 * The content SDK's context ({@link #setContext}, when the SDK starts: {@link #context}, its application
 * {@link #app}, and {@link #AC_TYPE}), the connection type that its requests and events report, and its own events.
 */
public final class ContextHelper {
    public static volatile Context AC_TYPE;
    public static volatile Context context;
    public static volatile Context app;

    private ContextHelper() {
    }

    public static void setContext(Context context) {
        if (context == null) {
            return;
        }
        ContextHelper.context = context;
        ContextHelper.app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        AC_TYPE = ContextHelper.app;
    }

    /** "wifi", "mobile", "none" without a connection, "unknown" without a context or for other types. */
    public static String getConnectionType(Context context) {
        if (context == null) {
            return "unknown";
        }
        NetworkInfo info = connectedNetwork(context);
        if (info == null) {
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

    /** The access type that requests carry ("ac"): the connection type. */
    public static String getAccessType(Context context) {
        return getConnectionType(context);
    }

    /** Whether a connection is up (no context: none). */
    public static boolean isNetworkAvailable(Context context) {
        return connectedNetwork(context) != null;
    }

    /** The active network while it is connected, else null (no context: null). */
    public static NetworkInfo connectedNetwork(Context context) {
        if (context == null) {
            return null;
        }
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected() ? info : null;
    }

    /** Sends one of the SDK's own events: its module, action, id, message and extra text. */
    public static void trackEvent(String module, String action, String id, String message, String extra) {
        Map<String, Object> values = new HashMap<>();
        values.put("id", id);
        values.put("message", message);
        values.put("extra", extra);
        new BuildEntity(module, action, module, values).send();
    }
}
