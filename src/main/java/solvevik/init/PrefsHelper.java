package solvevik.init;

import android.content.Context;

import sdk.content.core.internal.base.storage.PrefsWrapper;

/** The content SDK's preferences file: its token ("tk", "ti", "uid", "ut") and device id ("did"). */
public final class PrefsHelper {
    private static volatile PrefsWrapper prefs;

    private PrefsHelper() {
    }

    public static PrefsWrapper getPrefs() {
        if (prefs == null) {
            synchronized (PrefsHelper.class) {
                if (prefs == null) {
                    prefs = PrefsWrapper.open("solvevik", Context.MODE_PRIVATE);
                }
            }
        }
        return prefs;
    }
}
