package app.core.common.utils.storage;

import android.content.Context;
import android.content.SharedPreferences;

import app.storage.cache.AppHolder;

/** The report SDK's shared preferences. */
public class SpHelper {
    private static SharedPreferences prefs() {
        return AppHolder.INSTANCE.getContext().getSharedPreferences("sp_helper", Context.MODE_PRIVATE);
    }

    public static long getLong(String key, long defValue) {
        return prefs().getLong(key, defValue);
    }

    public static void putString(String key, String value) {
        prefs().edit().putString(key, value).apply();
    }
}
