// Stand-in for the vimedia ad SDK's parameter helper com.vimedia.core.kinetic.common.param.Utils (SDK not
// served). App and device values come from Android; the ids that the SDK would get from its own registration
// (app/project/channel ids, buy ids) are read from the manifest's meta-data of the same name and are empty
// without it; identifiers that need a phone permission or the OAID service (IMEI, OAID, lsn, dnid) are empty.
package com.vimedia.core.kinetic.common.param;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.provider.Settings;

import com.vimedia.core.kinetic.SdkContext;

import java.util.UUID;

public final class Utils {
    private static volatile int debug;

    private Utils() {
    }

    public static void setDB(int value) {
        debug = value;
    }

    public static String get_package_name() {
        Application app = SdkContext.app();
        return app == null ? "" : app.getPackageName();
    }

    public static String get_app_ver() {
        Application app = SdkContext.app();
        if (app == null) return "";
        try {
            String name = app.getPackageManager().getPackageInfo(app.getPackageName(), 0).versionName;
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    @SuppressLint("HardwareIds")
    public static String get_androidid() {
        Application app = SdkContext.app();
        if (app == null) return "";
        String id = Settings.Secure.getString(app.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    /** A random id made on first use and kept in the SDK's preferences. */
    public static synchronized String get_uuid() {
        Application app = SdkContext.app();
        if (app == null) return "";
        SharedPreferences prefs = app.getSharedPreferences("vimedia_sdk", 0);
        String uuid = prefs.getString("uuid", null);
        if (uuid == null) {
            uuid = UUID.randomUUID().toString();
            prefs.edit().putString("uuid", uuid).apply();
        }
        return uuid;
    }

    public static String get_appid() {
        return meta("appid");
    }

    public static String get_prjid() {
        return meta("prjid");
    }

    public static String getChannel() {
        return meta("channel");
    }

    public static String getSubChannel() {
        return meta("sub_channel");
    }

    public static String getNormalBuyID() {
        return meta("buy_id");
    }

    public static String getNormalBuyAct() {
        return meta("buy_act");
    }

    public static String get_imei() {
        return "";
    }

    public static String get_oaid() {
        return "";
    }

    public static String get_c_lsn() {
        return "";
    }

    public static String get_dnid() {
        return "";
    }

    private static String meta(String key) {
        Application app = SdkContext.app();
        if (app == null) return "";
        try {
            ApplicationInfo info = app.getPackageManager()
                    .getApplicationInfo(app.getPackageName(), PackageManager.GET_META_DATA);
            Bundle meta = info.metaData;
            Object value = meta == null ? null : meta.get(key);
            return value == null ? "" : String.valueOf(value);
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
