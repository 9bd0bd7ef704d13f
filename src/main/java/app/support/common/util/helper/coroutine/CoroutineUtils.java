package app.support.common.util.helper.coroutine;

import android.app.Activity;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import app.storage.cache.AppHolder;

/**
 * The ad layer's settings store: values saved per (group, key) in the app's default preferences, a px-to-dp helper,
 * and the URL encoding of query values that the report SDK uses.
 */
public final class CoroutineUtils {

    public static final SharedPreferences preferences =
            PreferenceManager.getDefaultSharedPreferences(AppHolder.INSTANCE.getApplication());

    private CoroutineUtils() {
    }

    public static String buildKey(String group, String key) {
        return group + "_" + key;
    }

    public static int getInt(String group, String key, int defaultValue) {
        return preferences.getInt(buildKey(group, key), defaultValue);
    }

    /** A width in pixels on the activity's screen, in dp. */
    public static int calcWidth(Activity activity, int widthPx) {
        return (int) (widthPx / activity.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static String encode(String value) {
        try {
            return URLEncoder.encode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return value;
        }
    }
}
