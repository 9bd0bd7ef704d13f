package app.group.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import java.util.UUID;

import sdk.content.core.internal.feed.util.ContextHelper;
import solvevik.init.PrefsHelper;

/**
 * The device as the content SDK reports it: its id ({@link #deviceId}, AppLog's device id once it has one, else a
 * "uuid_" id made once and kept in the SDK's preferences under "did"), OAID, kind, network, system version and brand.
 */
public final class DeviceInfo {
    /** AppLog's device id, once known. */
    public static volatile String deviceId;
    /** Whether the kept device id was read. */
    public static volatile boolean loaded;
    /** The advertising id that AppLog's OAID observer hands over (none: empty). */
    public static volatile String oaid = "";

    private DeviceInfo() {
    }

    public static String getUuid() {
        if (!TextUtils.isEmpty(deviceId)) {
            return deviceId;
        }
        SharedPreferences prefs = PrefsHelper.getPrefs().sharedPreferences;
        String did = prefs.getString("did", "");
        loaded = true;
        if (TextUtils.isEmpty(did)) {
            did = "uuid_" + UUID.randomUUID();
            prefs.edit().putString("did", did).apply();
        }
        deviceId = did;
        return did;
    }

    public static String getOaid() {
        return oaid;
    }

    /** "android_pad" for a large screen, else "android_phone". */
    public static String getDeviceType() {
        Context context = ContextHelper.app;
        if (context != null && (context.getResources().getConfiguration().screenLayout
                & android.content.res.Configuration.SCREENLAYOUT_SIZE_MASK)
                >= android.content.res.Configuration.SCREENLAYOUT_SIZE_LARGE) {
            return "android_pad";
        }
        return "android_phone";
    }

    /** The connection's type: 0 none, 1 wifi, 2 mobile (2G..4G: 2..4), 5 other. */
    public static int getNetworkType(Context context) {
        NetworkInfo info = ContextHelper.connectedNetwork(context);
        if (info == null) {
            return 0;
        }
        if (info.getType() == ConnectivityManager.TYPE_WIFI) {
            return 1;
        }
        if (info.getType() != ConnectivityManager.TYPE_MOBILE) {
            return 5;
        }
        switch (info.getSubtype()) {
            case TelephonyManager.NETWORK_TYPE_LTE:
                return 4;
            case TelephonyManager.NETWORK_TYPE_UMTS:
            case TelephonyManager.NETWORK_TYPE_HSPA:
            case TelephonyManager.NETWORK_TYPE_HSDPA:
                return 3;
            default:
                return 2;
        }
    }

    public static String getOsVersion() {
        return Build.VERSION.RELEASE;
    }

    public static String getBrand() {
        return Build.BRAND;
    }
}
