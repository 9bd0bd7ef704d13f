package app.group.util;

import android.content.Context;
import android.content.pm.PackageManager;

import sdk.content.core.internal.feed.util.ContextHelper;

/** The host app as the content SDK reports it. */
public final class AppInfo {
    private AppInfo() {
    }

    /** The app's version name (empty without a context or package entry). */
    public static String getClientVersion() {
        Context context = ContextHelper.app;
        if (context == null) {
            return "";
        }
        try {
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
