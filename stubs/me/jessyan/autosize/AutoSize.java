// Stand-in for AndroidAutoSize's me.jessyan.autosize.AutoSize (JessYanCoding/AndroidAutoSize), which no
// reachable registry serves. Only what the app calls: autoConvertDensityOfGlobal(activity), which scales the
// activity's display metrics so that the design width given in the manifest meta-data "design_width_in_dp"
// spans the screen's width (nothing changes when the manifest gives none).
package me.jessyan.autosize;

import android.app.Activity;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.DisplayMetrics;

public final class AutoSize {
    private AutoSize() {
    }

    public static void autoConvertDensityOfGlobal(Activity activity) {
        int designWidthInDp = 0;
        try {
            ApplicationInfo info = activity.getPackageManager()
                    .getApplicationInfo(activity.getPackageName(), PackageManager.GET_META_DATA);
            Bundle meta = info.metaData;
            if (meta != null) {
                designWidthInDp = meta.getInt("design_width_in_dp", 0);
            }
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        if (designWidthInDp <= 0) {
            return;
        }
        DisplayMetrics system = activity.getApplication().getResources().getDisplayMetrics();
        float targetDensity = system.widthPixels * 1.0f / designWidthInDp;
        float targetScaledDensity = targetDensity * (system.scaledDensity / system.density);
        int targetDensityDpi = (int) (targetDensity * 160);
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        metrics.density = targetDensity;
        metrics.scaledDensity = targetScaledDensity;
        metrics.densityDpi = targetDensityDpi;
    }
}
