// Stand-in for the vimedia ad SDK's native bridge com.vimedia.core.kinetic.jni.ADNative, native code that
// cannot load on the JVM (SDK not served either). Every placement has the blank strategy named after it.
package com.vimedia.core.kinetic.jni;

import com.vimedia.ad.common.ADManager;

public final class ADNative {
    private static volatile int debug;

    private ADNative() {
    }

    /** The loading strategy of a placement: the placement's own name; empty for an empty placement. */
    public static String getStrategyName(String placement) {
        return placement == null ? "" : placement;
    }

    public static void setDebug(int value) {
        debug = value;
    }

    /** Whether an ad of this position is open (shown and not yet closed). */
    public static boolean isAdOpen(String positionName) {
        return ADManager.getInstance().isOpen(positionName);
    }
}
