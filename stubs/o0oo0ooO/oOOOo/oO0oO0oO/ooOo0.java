// Stand-in for camera-core 1.0.0-alpha's ImageOutputConfig (scrambled name, as CameraXController calls it):
// the option keys of an image output's target resolution and aspect ratio.
package o0oo0ooO.oOOOo.oO0oO0oO;

public interface ooOo0 {
    /** Target resolution (Size). */
    String ooOOoo0O = "camerax.core.imageOutput.targetResolution";
    /** Target aspect ratio (Rational). */
    String o0ooOO00 = "camerax.core.imageOutput.targetAspectRatio";
}
