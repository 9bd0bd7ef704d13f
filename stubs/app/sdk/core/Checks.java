// Stand-in for the vimedia ad SDK's core start (app.sdk.core.Checks in this copy; SDK not served): starting the
// SDK in an application makes it the SDK's application, whose front activity the SDK tracks from then on.
package app.sdk.core;

import android.app.Application;

import com.vimedia.core.kinetic.SdkContext;

public final class Checks {
    private Checks() {
    }

    public static void start(Application application) {
        SdkContext.app();
    }
}
