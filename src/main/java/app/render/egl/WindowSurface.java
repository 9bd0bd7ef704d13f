package app.render.egl;

import android.graphics.SurfaceTexture;
import android.opengl.EGL14;
import android.view.Surface;

/** A window surface on a Surface or SurfaceTexture; releases the Surface with itself when asked to. */
public class WindowSurface extends EglWindowSurface {
    private Surface surface;
    private final boolean releaseSurface;

    public WindowSurface(EglCore core, Surface surface, boolean releaseSurface) {
        super(core);
        createWindowSurface(surface);
        this.surface = surface;
        this.releaseSurface = releaseSurface;
    }

    public WindowSurface(EglCore core, SurfaceTexture surfaceTexture) {
        super(core);
        createWindowSurface(surfaceTexture);
        this.releaseSurface = false;
    }

    public void release() {
        if (eglCore != null && eglSurface != EGL14.EGL_NO_SURFACE) {
            EGL14.eglDestroySurface(eglCore.display, eglSurface);
        }
        eglSurface = EGL14.EGL_NO_SURFACE;
        if (surface != null) {
            if (releaseSurface) {
                surface.release();
            }
            surface = null;
        }
    }
}
