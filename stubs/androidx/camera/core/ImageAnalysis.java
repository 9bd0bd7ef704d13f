// Stand-in for camera-core 1.0.0-alpha's ImageAnalysis (Google's Maven only): the analysis use case. No analyzer
// is set by the app, so it takes its attached resolution and reads no frames.
package androidx.camera.core;

import o0oo0ooO.oOOOo.oO0oO0oO.o0oOoOO;
import o0oo0ooO.oOOOo.oO0oO0oO.oo00o000;

public final class ImageAnalysis extends oo00o000 {
    public enum ImageReaderMode { ACQUIRE_LATEST_IMAGE, ACQUIRE_NEXT_IMAGE }

    public ImageAnalysis(o0oOoOO config) {
        super(config);
    }
}
