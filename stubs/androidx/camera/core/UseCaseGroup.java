// Stand-in for camera-core 1.0.0-alpha's UseCaseGroup (scrambled members, as CameraXController calls them): the use
// cases bound to one lifecycle, and whether they run.
package androidx.camera.core;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

import o0oo0ooO.oOOOo.oO0oO0oO.oo00o000;

public final class UseCaseGroup {
    /** The lock of [o0ooOO00] (mUseCaseGroupLock). */
    public final Object oO0oO0oO = new Object();
    /** The use cases (mUseCases). */
    public final Set<oo00o000> o0ooOO00 = new LinkedHashSet<>();
    public boolean running;

    /** A copy of the use cases (getUseCases). */
    public Collection<oo00o000> o0ooOO00() {
        synchronized (oO0oO0oO) {
            return new ArrayList<>(o0ooOO00);
        }
    }

    /** Starts the group (start). */
    public void oOOOo() {
        running = true;
    }
}
