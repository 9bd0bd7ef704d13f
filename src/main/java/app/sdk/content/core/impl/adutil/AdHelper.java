package app.sdk.content.core.impl.adutil;

import android.content.Context;

/** Which ad SDK the content feed uses. */
public final class AdHelper {
    private AdHelper() {
    }

    /** Whether the new ad SDK (ByteDance's TTAdSdk) is part of the app. */
    public static boolean useNewAdSdk(Context context) {
        try {
            Class.forName("com.bytedance.sdk.openadsdk.TTAdSdk");
            return true;
        } catch (Throwable e) {
            return false;
        }
    }
}
