// Stand-in for camera-core 1.0.0-alpha's CameraRepository (scrambled members, as CameraXController calls them):
// one BaseCamera per host camera id.
package androidx.camera.core;

import java.util.HashMap;
import java.util.Map;

public final class CameraRepository {
    private final Map<String, BaseCamera> cameras = new HashMap<>();

    /** The camera of [cameraId] (getCamera). */
    public synchronized BaseCamera o0o000O0(String cameraId) {
        BaseCamera camera = cameras.get(cameraId);
        if (camera == null) {
            camera = new BaseCamera(cameraId);
            cameras.put(cameraId, camera);
        }
        return camera;
    }
}
