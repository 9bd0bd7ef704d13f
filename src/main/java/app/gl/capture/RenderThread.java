/*
 * Runs a looper thread that owns an EGL context and window surface, turns a SurfaceTexture's
 * frames into an external OES texture, and tears everything down when its looper quits. Callers
 * reach the thread through getHandler, which blocks in awaitLooper until run has published the
 * looper, and requestSize arrives as a message to that handler. setSurface builds the GL state and
 * the RenderPipeline, and updateTexture refreshes the texture each frame. After the loop ends,
 * releaseResources frees the FrameGrabber, texture, pipeline and EGL objects on this thread.
 */
package app.gl.capture;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.media.ImageReader;
import android.opengl.GLES11Ext;
import android.opengl.GLES30;
import android.os.Handler;
import android.os.Looper;
import android.os.Process;
import android.util.Log;
import android.view.Surface;

import app.camera.preview.RenderConfig;
import app.codec.append.StringAppender;
import app.codec.base64.Base64Decoder;
import app.filter.render.GlFilterRenderer;
import app.render.egl.EglCore;
import app.render.egl.WindowSurface;
import app.render.gl.GlUtil;
import app.codec.StringDecoder;

import java.lang.ref.WeakReference;

public class RenderThread extends Thread {
    public final RenderPipeline textureHolder;
    public final Object lock = new Object();
    /**
     * updateTexture fills this with the SurfaceTexture's transform for the current frame.
     */
    public final float[] transformMatrix = new float[16];
    public volatile boolean running;
    public Context context;
    private RenderHandler handler;
    public EglCore eglCore;
    public WindowSurface windowSurface;
    public RenderConfig renderConfig;
    public int frameCount;
    public int threadPriority = Process.THREAD_PRIORITY_DISPLAY;
    public Looper looper;
    public WeakReference<SurfaceTexture> textureRef;
    /**
     * When this is true, the next updateTexture replaces the texture and reattaches the
     * SurfaceTexture to it.
     */
    public volatile boolean frameAvailable;
    /**
     * A value of -1 means no texture is allocated, and it is checked before every delete.
     */
    public int textureId = -1;
    public FrameGrabber grabber;

    static {
        Base64Decoder.decodeBase64WithKey(new byte[]{}, 214);
    }

    public RenderThread(Context context) {
        super(Base64Decoder.decodeBase64WithKey(new byte[]{}, 57));

        this.context = context;
        this.renderConfig = RenderConfig.DEFAULT;
        this.textureHolder = new RenderPipeline();
        this.running = false;
    }

    /**
     * The handler is created lazily and blocks until run has prepared the looper; if the thread is
     * not alive, awaitLooper returns null and the handler is built with that.
     */
    public RenderHandler getHandler() {
        if (handler == null) {
            handler = new RenderHandler(awaitLooper(), this);
        }
        return handler;
    }

    /** The lock and the settings under which the next drawn frame is flagged for capture. */
    public Object getCaptureLock() {
        return lock;
    }

    public RenderConfig getCaptureState() {
        return renderConfig;
    }

    /** This thread's looper once it runs, else null. */
    public Looper getLooper() {
        return looper;
    }

    /** The frame grabber of captures, once one was taken. */
    public FrameGrabber getGrabbers() {
        return grabber;
    }

    /**
     * This makes windowSurface current on the calling thread, then sets GL state and initialises
     * the pipeline against that context; it does nothing when context is null.
     */
    public void setSurface(Surface surface) {
        if (context == null) return;

        Log.d(StringDecoder.decodeByteString(new byte[]{}, 101),
                StringDecoder.decodeByteString(new byte[]{}, 57));

        eglCore = new EglCore(null, 1);
        windowSurface = new WindowSurface(eglCore, surface, false);
        windowSurface.makeCurrent();

        GLES30.glDisable(GLES30.GL_DITHER);
        GLES30.glClearColor(0f, 0f, 0f, 0f);
        GLES30.glEnable(GLES30.GL_CULL_FACE);
        GLES30.glEnable(GLES30.GL_DEPTH_TEST);

        textureHolder.init(context);
    }

    // Blocks until run() has prepared this thread's looper, or returns null if the thread is not alive
    public final Looper awaitLooper() {
        if (!isAlive()) return null;

        synchronized (this) {
            // The condition is rechecked after each wake-up because wait can return early or on
            // interrupt, and the loop also stops if the thread dies before publishing a looper,
            // leaving null.
            while (isAlive() && looper == null) {
                try {
                    wait();
                } catch (InterruptedException ignored) {
                }
            }
        }
        return looper;
    }

    public void requestSize(int width, int height) {
        String tag = Base64Decoder.decodeBase64WithKey(new byte[]{}, 185);
        StringBuilder builder = new StringBuilder();
        StringAppender.appendDecoded(new byte[]{}, 65, builder, width);
        Log.d(tag,
                builder
                        .append(Base64Decoder.decodeBase64WithKey(new byte[]{}, 211))
                        .append(height)
                        .toString());

        Handler threadHandler = getHandler();
        // Message what 2 carries the width in arg1 and the height in arg2, for the handler to
        // apply on this thread.
        threadHandler.sendMessage(threadHandler.obtainMessage(2, width, height));
    }

    public void releaseResources() {
        Log.d(StringDecoder.decodeByteString(new byte[]{}, 139),
                StringDecoder.decodeByteString(new byte[]{}, 157));

        // The grabber's surface is made current first so its sizer is released in its context, and
        // its EGL core goes last because the surface and sizer were built on it.
        FrameGrabber frameGrabber = this.grabber;
        if (frameGrabber != null) {
            WindowSurface grabberSurface = frameGrabber.renderer;
            if (grabberSurface != null) {
                grabberSurface.makeCurrent();
            }
            ImageReader reader = frameGrabber.imageReader;
            if (reader != null) {
                reader.close();
                frameGrabber.imageReader = null;
            }
            GlFilterRenderer sizer = frameGrabber.sizer;
            if (sizer != null) {
                sizer.release();
                frameGrabber.sizer = null;
            }
            WindowSurface grabberRenderer = frameGrabber.renderer;
            if (grabberRenderer != null) {
                grabberRenderer.release();
                frameGrabber.renderer = null;
            }
            EglCore grabberEglCore = frameGrabber.eglCore;
            if (grabberEglCore != null) {
                grabberEglCore.release();
                frameGrabber.eglCore = null;
            }
            this.grabber = null;
        }
        // The main surface is made current again before the texture and pipeline are deleted,
        // since they belong to its context, and the surface and core are released only after that.
        if (windowSurface != null) {
            windowSurface.makeCurrent();
        }
        if (textureId != -1) {
            GLES30.glDeleteTextures(1, new int[]{textureId}, 0);
            textureId = -1;
        }

        textureHolder.releaseBuffers();
        textureHolder.release();

        if (textureRef != null) {
            textureRef.clear();
        }

        if (windowSurface != null) {
            windowSurface.release();
            windowSurface = null;
        }
        if (eglCore != null) {
            eglCore.release();
            eglCore = null;
        }
    }

    public final void updateTexture(SurfaceTexture surfaceTexture) {
        // A fresh texture is generated only when frameAvailable was raised; otherwise the already
        // attached texture is reused.
        if (frameAvailable) {
            if (textureId != -1) {
                GLES30.glDeleteTextures(1, new int[]{textureId}, 0);
            }

            // Create a new external OES texture and attach the SurfaceTexture to it
            int[] textures = new int[1];
            GLES30.glGenTextures(1, textures, 0);
            GlUtil.checkGlError(StringDecoder.decodeByteString(new byte[]{}, 196));
            int newTextureId = textures[0];
            GLES30.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, newTextureId);
            GlUtil.checkGlError(StringDecoder.decodeByteString(new byte[]{}, 8) + newTextureId);
            GLES30.glTexParameterf(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES30.GL_TEXTURE_MIN_FILTER, GLES30.GL_NEAREST);
            GLES30.glTexParameterf(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES30.GL_TEXTURE_MAG_FILTER, GLES30.GL_LINEAR);
            GLES30.glTexParameterf(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES30.GL_TEXTURE_WRAP_S, GLES30.GL_CLAMP_TO_EDGE);
            GLES30.glTexParameterf(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES30.GL_TEXTURE_WRAP_T, GLES30.GL_CLAMP_TO_EDGE);
            GlUtil.checkGlError(StringDecoder.decodeByteString(new byte[]{}, 15));
            textureId = newTextureId;
            // The SurfaceTexture is bound to the new texture in the current context, and
            // frameAvailable is cleared so later frames skip this setup.
            surfaceTexture.attachToGLContext(newTextureId);
            frameAvailable = false;
        }

        // This latches the newest frame into the texture and copies its transform.
        surfaceTexture.updateTexImage();
        surfaceTexture.getTransformMatrix(transformMatrix);
    }

    @Override
    public void run() {
        Looper.prepare();

        // The looper is published under the monitor, waking every thread blocked in awaitLooper.
        synchronized (this) {
            looper = Looper.myLooper();
            notifyAll();
        }

        Process.setThreadPriority(threadPriority);
        // The thread blocks here until the looper quits.
        Looper.loop();

        // After the loop ends, queued tasks run, remaining messages are dropped, and GL resources
        // are released on this thread before running is cleared.
        getHandler().runPendingTasks();
        getHandler().removeCallbacksAndMessages(null);

        releaseResources();
        running = false;

        Log.d(Base64Decoder.decodeBase64WithKey(new byte[]{}, 113),
                Base64Decoder.decodeBase64WithKey(new byte[]{}, 23));
    }
}
