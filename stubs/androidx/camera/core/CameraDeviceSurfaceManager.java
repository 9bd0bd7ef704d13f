// Stand-in for camera-core 1.0.0-alpha's CameraDeviceSurfaceManager (Google's Maven only): the resolution each new
// use case gets on a camera: its target resolution, else 640 x 480.
package androidx.camera.core;

import android.util.Size;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import o0oo0ooO.oOOOo.oO0oO0oO.oo00o000;
import o0oo0ooO.oOOOo.oO0oO0oO.ooOo0;

public final class CameraDeviceSurfaceManager {
    /** getSuggestedResolutions(cameraId, originalUseCases, newUseCases). */
    public Map<oo00o000, Size> o0ooOO00(String cameraId, List<oo00o000> existing, List<oo00o000> newUseCases) {
        Map<oo00o000, Size> sizes = new HashMap<>();
        for (oo00o000 useCase : newUseCases) {
            Object target = useCase.ooOOoo0O.get(ooOo0.ooOOoo0O);
            sizes.put(useCase, target instanceof Size ? (Size) target : new Size(640, 480));
        }
        return sizes;
    }
}
