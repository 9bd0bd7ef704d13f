/*
 * Wraps one EGL window surface for an EglCore. createWindowSurface builds it, once, from a Surface
 * or a SurfaceTexture, and must come before makeCurrent or swapBuffers. makeCurrent binds the
 * surface with the core's context, and swapBuffers presents it.
 */
package app.render.egl;

import android.graphics.SurfaceTexture;
import android.opengl.EGL14;
import android.opengl.EGLSurface;
import android.util.Log;
import android.view.Surface;

import java.util.Objects;

import app.codec.base64.Base64Decoder;
import app.text.TextHelper;
import app.codec.bytes.ByteStringDecoder;

public class EglWindowSurface {
    static {
        Base64Decoder.decodeBase64WithKey(new byte[]{}, 190);
    }

    /**
     * EGL_NO_SURFACE marks a surface that has not been created yet; createWindowSurface refuses to
     * run unless the field still holds it.
     */
    public EGLSurface eglSurface = EGL14.EGL_NO_SURFACE;
    public EglCore eglCore;

    public EglWindowSurface(EglCore core) {
        eglCore = core;
    }
    public void createWindowSurface(Object obj) {
        // A second call throws instead of replacing the existing surface.
        if (eglSurface != EGL14.EGL_NO_SURFACE) {
            throw new IllegalStateException(Base64Decoder.decodeBase64WithKey(new byte[]{}, 101));
        }


     EglCore eglCore=this.eglCore;
        Objects.requireNonNull(eglCore);
            // Only Surface and SurfaceTexture are accepted; any other object, null included,
            // throws.
            if (obj instanceof Surface || obj instanceof SurfaceTexture) {
                // The attribute list holds only the EGL_NONE terminator, so the surface gets
                // default attributes.
                int[] surfaceAttribs = {EGL14.EGL_NONE};
                EGLSurface windowSurface = EGL14.eglCreateWindowSurface(eglCore.display, eglCore.config, obj, surfaceAttribs, 0);
                eglCore.log(Base64Decoder.decodeBase64WithKey(new byte[]{}, 13));
                if (windowSurface == null) {
                    throw new RuntimeException(ByteStringDecoder.decode(new byte[]{}, 9));
                }
                eglSurface = windowSurface;

                }
            else {
                StringBuilder sb = new StringBuilder();
                throw new RuntimeException(TextHelper.appendDecodedObject(new byte[]{}, 156, sb, obj));
            }
        }


    public boolean swapBuffers() {
        EglCore eglCore = this.eglCore;
        EGLSurface surface = this.eglSurface;
        boolean swapped = EGL14.eglSwapBuffers(eglCore.display, surface);
        // A failed swap is logged and reported through the return value; unlike makeCurrent, it
        // does not throw.
        if (!swapped) {
            Log.d(ByteStringDecoder.decode(new byte[]{}, 0), ByteStringDecoder.decode(new byte[]{}, 148));
        }
        return swapped;
    }

    public void makeCurrent() {
        EglCore eglCore = this.eglCore;
        EGLSurface surface = this.eglSurface;
        // A missing display is only logged; eglMakeCurrent below still runs and throws if it
        // fails.
        if (eglCore.display == EGL14.EGL_NO_DISPLAY) {
            Log.d(Base64Decoder.decodeBase64WithKey(new byte[]{}, 80), ByteStringDecoder.decode(new byte[]{}, 219));
        }
        // The same surface is bound for both drawing and reading.
        if (!EGL14.eglMakeCurrent(eglCore.display, surface, surface, eglCore.context)) {
            throw new RuntimeException(ByteStringDecoder.decode(new byte[]{}, 167));
        }
    }
}
