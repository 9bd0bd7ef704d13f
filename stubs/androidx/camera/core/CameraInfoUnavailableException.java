// Stand-in for camera-core's CameraInfoUnavailableException (Google's Maven only): no camera answers a config.
package androidx.camera.core;

public class CameraInfoUnavailableException extends Exception {
    public CameraInfoUnavailableException(String message) {
        super(message);
    }
}
