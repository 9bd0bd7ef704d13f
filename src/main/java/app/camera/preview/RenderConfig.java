package app.camera.preview;

import app.gl.filter.base.OffsetPair;

/**
 * The preview's render settings, one for the app: the page that takes the captured frame ([owner]),
 * the capture request flag and the filter strengths that the seek bar sets.
 */
public final class RenderConfig {
    public static final RenderConfig DEFAULT = new RenderConfig();
    public static final RenderConfig instance = DEFAULT;

    /** Filter strengths handed to the filter chain each frame. */
    public final OffsetPair mode = new OffsetPair();
    public final Params params = new Params(mode);
    /** Set when the next drawn frame is to be captured. */
    public boolean ready;
    public BitmapCallback onBitmapCaptureCallback;

    /** [ready] under the name the capture button sets. */
    public boolean getCaptureRequested() {
        return ready;
    }

    public void setCaptureRequested(boolean captureRequested) {
        ready = captureRequested;
    }

    public BitmapCallback getOwner() {
        return onBitmapCaptureCallback;
    }

    public void setOwner(BitmapCallback owner) {
        onBitmapCaptureCallback = owner;
    }

    /** Zoom and level as the seek bar sets them: the two strengths of [mode]. */
    public static final class Params {
        private final OffsetPair pair;

        Params(OffsetPair pair) {
            this.pair = pair;
        }

        public float getZoom() {
            return pair.offsetX;
        }

        public void setZoom(float zoom) {
            pair.offsetX = zoom;
        }

        public float getLevel() {
            return pair.offsetY;
        }

        public void setLevel(float level) {
            pair.offsetY = level;
        }
    }
}
