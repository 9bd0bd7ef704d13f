// Stand-in for the Kuaishou ad SDK's log helper com.kwad.sdk.core.log.b (its shipped, obfuscated name).
package com.kwad.sdk.core.log;

import android.util.Log;

public final class b {
    private b() {
    }

    /** Logs msg at info level under tag. */
    public static void a(String tag, String msg) {
        Log.i(tag == null ? "KSAdSDK" : tag, String.valueOf(msg));
    }
}
