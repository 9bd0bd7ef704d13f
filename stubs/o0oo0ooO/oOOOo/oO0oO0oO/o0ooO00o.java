// Stand-in for camera-core 1.0.0-alpha's PreviewConfig and its Builder (scrambled names, as CameraXController
// calls them).
package o0oo0ooO.oOOOo.oO0oO0oO;

import androidx.camera.core.CameraX;
import androidx.camera.core.UseCaseConfig;

public final class o0ooO00o extends UseCaseConfig implements ooOo0, oO0OOOO0_2 {
    public o0ooO00o(ooOooO options) {
        super(options);
    }

    /** Builder over a mutable bundle. */
    public static final class o0o000O0 {
        public final ooOooO o0o000O0;

        public o0o000O0(ooOooO bundle) {
            this.o0o000O0 = bundle;
        }

        /** setLensFacing. */
        public o0o000O0 oOOOo(CameraX.LensFacing facing) {
            o0o000O0.oO0OOOO0.put(oO0OOOO0_2.o0o000O0, facing);
            return this;
        }

        public o0ooO00o build() {
            return new o0ooO00o(o0o000O0);
        }
    }
}
