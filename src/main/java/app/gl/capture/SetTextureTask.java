/*
 * A task that points a RenderThread at a new SurfaceTexture and flags a frame as available.
 */
package app.gl.capture;

import android.graphics.SurfaceTexture;

import java.lang.ref.WeakReference;

public final class SetTextureTask implements Runnable {
    public final RenderThread renderer;
    public final SurfaceTexture texture;

    @Override
    public final void run() {
        RenderThread rendererThread = this.renderer;
        SurfaceTexture surfaceTexture = this.texture;
        // This uses the thread's monitor, the same one the draw path holds while updating the
        // texture.
        synchronized (rendererThread) {
            rendererThread.textureRef = new WeakReference<>(surfaceTexture);
            rendererThread.frameAvailable = true;
        }
    }

    public SetTextureTask(RenderThread rendererThread, SurfaceTexture surfaceTexture) {
        this.renderer = rendererThread;
        this.texture = surfaceTexture;
    }
}
