// Stand-in for camera-core 1.0.0-alpha's MutableOptionsBundle (scrambled name, as CameraXController calls it;
// androidx.camera is on Google's Maven only): the options of a use case config, by key.
package o0oo0ooO.oOOOo.oO0oO0oO;

import java.util.HashMap;
import java.util.Map;

public final class ooOooO {
    /** The options, by key. */
    public final Map<Object, Object> oO0OOOO0 = new HashMap<>();

    /** A new, empty bundle (create()). */
    public static ooOooO o0ooOO00() {
        return new ooOooO();
    }
}
