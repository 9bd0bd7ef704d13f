// Stand-in for camera-core 1.0.0-alpha's ImageAnalysisConfig and its Builder (scrambled names, as
// CameraXController calls them).
package o0oo0ooO.oOOOo.oO0oO0oO;

import androidx.camera.core.UseCaseConfig;

public final class o0oOoOO extends UseCaseConfig implements ooOo0, oO0OOOO0_2 {
    /** Image reader mode (ImageAnalysis.ImageReaderMode). */
    public static final String o00000o0 = "camerax.core.imageAnalysis.imageReaderMode";

    public o0oOoOO(ooOooO options) {
        super(options);
    }

    /** Builder over a mutable bundle. */
    public static final class o0o000O0 {
        public final ooOooO o0o000O0;

        public o0o000O0(ooOooO bundle) {
            this.o0o000O0 = bundle;
        }

        public o0oOoOO build() {
            return new o0oOoOO(o0o000O0);
        }
    }
}
