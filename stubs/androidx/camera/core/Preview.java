// Stand-in for camera-core 1.0.0-alpha's Preview (androidx.camera is on Google's Maven only), with the scrambled
// members CameraXController calls: given its resolution on a camera, it makes its output (a SurfaceTexture of that
// size) and hands it to its output listener on the listener's executor; then the camera streams into it.
package androidx.camera.core;

import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.util.Size;

import java.util.Map;
import java.util.concurrent.Executor;

import o0oo0ooO.oOOOo.oO0oO0oO.o0ooO00o;
import o0oo0ooO.oOOOo.oO0oO0oO.oo00o000;

public final class Preview extends oo00o000 {
    /** Executor of the output listener (mOutputUpdateExecutor). */
    public Executor OO0OO00;
    /** The output listener (mSubscribedPreviewOutputListener). */
    public oOOOo o0oo0ooO_4;
    /** The latest output (mLatestPreviewOutput). */
    public PreviewOutput oooo0oOO;
    /** Whether the output was handed to the listener (mSurfaceDispatched). */
    public boolean oOOOo0oO;
    private boolean torch;

    public Preview(o0ooO00o config) {
        super(config);
    }

    /** Turns the torch of the attached cameras on or off, where they have a flash unit (enableTorch). */
    public void oOO0OO00(boolean on) {
        torch = on;
        CameraManager manager = CameraX.context().getSystemService(CameraManager.class);
        for (String id : oO0oO0oO()) {
            try {
                if (Boolean.TRUE.equals(manager.getCameraCharacteristics(id).get(CameraCharacteristics.FLASH_INFO_AVAILABLE))) {
                    manager.setTorchMode(id, on);
                }
            } catch (Exception ignored) {
                // a camera that cannot light its torch keeps it off
            }
        }
    }

    public boolean isTorchOn() {
        return torch;
    }

    @Override
    public Map<String, Size> oooo0oOO(Map<String, Size> suggested) {
        for (Size size : suggested.values()) {
            if (size != null) {
                OO0OO00((o0ooO00o) ooOOoo0O, size);
                break;
            }
        }
        return suggested;
    }

    /** Makes a new output of [resolution] and hands it over (updateConfigAndOutput). */
    public void OO0OO00(o0ooO00o config, Size resolution) {
        ooOOoo0O = config;
        PreviewOutput previous = oooo0oOO;
        SurfaceTexture texture = new SurfaceTexture(0);
        texture.setDefaultBufferSize(resolution.getWidth(), resolution.getHeight());
        oooo0oOO = new PreviewOutput(texture, resolution);
        if (previous != null && previous.getSurfaceTexture() != null) {
            previous.getSurfaceTexture().release();
        }
        dispatch(oooo0oOO);
    }

    private void dispatch(PreviewOutput output) {
        oOOOo listener = o0oo0ooO_4;
        if (listener == null || OO0OO00 == null) {
            return;
        }
        oOOOo0oO = true;
        OO0OO00.execute(() -> {
            listener.o0o000O0(output);
            o0OOoO0();
        });
    }

    /** Takes a preview output (OnPreviewOutputUpdateListener). */
    public interface oOOOo {
        /** onUpdated. */
        void o0o000O0(PreviewOutput output);
    }

    /** The listener under its public name. */
    public interface OnPreviewOutputUpdateListener extends oOOOo {
        void onUpdated(PreviewOutput output);

        @Override
        default void o0o000O0(PreviewOutput output) {
            onUpdated(output);
        }
    }

    /** A preview output: its SurfaceTexture and the texture's size. */
    public static final class PreviewOutput {
        private final SurfaceTexture surfaceTexture;
        private final Size textureSize;

        PreviewOutput(SurfaceTexture surfaceTexture, Size textureSize) {
            this.surfaceTexture = surfaceTexture;
            this.textureSize = textureSize;
        }

        public SurfaceTexture getSurfaceTexture() {
            return surfaceTexture;
        }

        /** getTextureSize. */
        public Size o0ooOO00() {
            return textureSize;
        }
    }
}
