// Stand-in for camera-core 1.0.0-alpha's CameraDeviceConfig (scrambled name, as CameraXController calls it):
// the option key of the camera's lens facing.
package o0oo0ooO.oOOOo.oO0oO0oO;

public interface oO0OOOO0_2 {
    /** Lens facing (CameraX.LensFacing). */
    String o0o000O0 = "camerax.core.camera.lensFacing";
}
