/*
 * Drives a render thread's GL work from its looper: message 1 attaches an output target, 2 records
 * the view size and refits the frame, 3 releases resources, and 4 draws one frame. Before each
 * message is handled, the tasks queued in pendingTasks run in order, so any state they set is in
 * place for that message. A draw runs the camera texture through the pipeline's filter stages to
 * the screen and swaps buffers. If a capture is flagged ready, it then draws the result again into
 * a FrameGrabber surface. Shared state lives in RenderThread fields, guarded by the thread
 * object's monitor and by its lock object.
 */
package app.gl.capture;

import android.graphics.SurfaceTexture;
import android.opengl.GLES30;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.Surface;
import android.view.SurfaceHolder;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Objects;

import javax.microedition.khronos.opengles.GL10;

import app.render.egl.EglCore;
import app.render.egl.EglWindowSurface;
import app.render.egl.WindowSurface;
import app.filter.render.GlFilterRenderer;
import app.filter.render.TransformFilter;
import app.gl.filter.base.PairListener;
import app.codec.bytes.ByteStringDecoder;

public class RenderHandler extends Handler {
    public ArrayList<Runnable> pendingTasks = new ArrayList<>();
    /**
     * Held weakly so that this handler does not keep the render thread alive.
     */
    public final WeakReference<RenderThread> rendererRef;

    public RenderHandler(Looper looper, RenderThread rendererThread) {
        super(looper);
        this.rendererRef = new WeakReference<>(rendererThread);
    }

    // 1: attach surface, 2: resize, 3: release, 4: draw frame
    @Override
    public void handleMessage(Message msg) {
        // Once the thread is collected, every message is dropped, and queued tasks are not run
        // either.
        if (rendererRef.get() == null) return;

        boolean hasFrameSize = true;
        // Queued tasks run first, so a texture set by SetTextureTask is already visible to a draw
        // in this same message.
        runPendingTasks();

        RenderThread rendererThread = rendererRef.get();
        int what = msg.what;
        if (what != 1) {
            if (what == 2) {
                int width = msg.arg1;
                int height = msg.arg2;
                RenderPipeline renderPipeline = rendererThread.textureHolder;
                renderPipeline.surfaceWidth = width;
                renderPipeline.surfaceHeight = height;
                // The view size is always stored, but the refit waits for a known frame size:
                // 1080x1920 arriving while frameWidth is still 0 only records the size.
                if (renderPipeline.frameWidth == 0 || renderPipeline.frameHeight == 0) {
                    hasFrameSize = false;
                }
                if (hasFrameSize) {
                    renderPipeline.updateScaledCoords();
                    renderPipeline.onSizeChanged();
                }
            } else if (what != 3) {
                // A draw needs the window surface that message 1 builds and a SurfaceTexture that
                // is still alive; without both, the message does nothing.
                if (what == 4 && rendererThread.windowSurface != null && rendererThread.textureRef != null && rendererThread.textureRef.get() != null) {
                    rendererThread.windowSurface.makeCurrent();
                    // This takes the same monitor SetTextureTask holds while it replaces
                    // textureRef, so the texture cannot be swapped out in the middle of the
                    // update.
                    synchronized (rendererThread) {
                        SurfaceTexture surfaceTexture = rendererThread.textureRef.get();
                        rendererThread.updateTexture(surfaceTexture);
                        surfaceTexture.getTimestamp();
                    }

                    int textureId = rendererThread.textureId;
                    // A texture id of -1 means there is no texture yet, so nothing is drawn or
                    // swapped.
                    if (textureId != -1) {
                        RenderPipeline renderPipeline = rendererThread.textureHolder;
                        float[] matrix = rendererThread.transformMatrix;

                        // Stage 0 and screen stage 8 must both exist; otherwise no filter runs,
                        // but buffers are still swapped below.
                        if (renderPipeline.renderers.get(0) != null && renderPipeline.renderers.get(8) != null) {
                            if (renderPipeline.renderers.get(0) instanceof TransformFilter) {
                                ((TransformFilter) renderPipeline.renderers.get(0)).matrix = matrix;
                            }
                            // Each renderToTexture returns the id of its output texture, which
                            // becomes the next stage's input: camera texture to stage 0's output,
                            // then through stage 1 if present, then to stage 8.
                            textureId = renderPipeline.renderers.get(0).renderToTexture(
                                    textureId, renderPipeline.vertexBuffer, renderPipeline.textureBuffer);

                            if (renderPipeline.renderers.get(1) != null) {
                                // The pair listener gets the current display mode before stage 1
                                // renders, and only when a mode is set.
                                if (renderPipeline.renderers.get(1) instanceof PairListener && renderPipeline.displayMode.mode != null) {
                                    ((PairListener) renderPipeline.renderers.get(1)).onPairChanged(renderPipeline.displayMode.mode);
                                }
                                textureId = renderPipeline.renderers.get(1).renderToTexture(textureId,
                                        renderPipeline.vertexBuffer, renderPipeline.textureBuffer);
                            }
                            // Only the screen stage uses the scaled buffers fitted to the view by
                            // message 2; the offscreen stages use the unscaled ones.
                            renderPipeline.renderers.get(8).renderToScreen(textureId, renderPipeline.scaledVertexBuffer, renderPipeline.scaledTextureBuffer);
                        }

                        // The final texture id is kept in frameCount, and the capture below reads
                        // it back as its input.
                        rendererThread.frameCount = textureId;
                        rendererThread.windowSurface.swapBuffers();

                        synchronized (rendererThread.lock) {
                            if (rendererThread.renderConfig.ready) {
                                // The grabber is built on the first ready capture, using the
                                // render EGL context, and is configured once with the frame size
                                // at that moment; later size changes do not reconfigure it.
                                if (rendererThread.grabber == null) {
                                    rendererThread.grabber = new FrameGrabber(rendererThread.eglCore.context, new RenderEglHolder(rendererThread));
                                    RenderPipeline grabberPipeline = rendererThread.textureHolder;
                                    rendererThread.grabber.configure(grabberPipeline.frameWidth, grabberPipeline.frameHeight);
                                }
                                FrameGrabber frameGrabber = rendererThread.grabber;
                                if (frameGrabber != null) {
                                    int outputTexture = rendererThread.frameCount;
                                    EglWindowSurface targetSurface = frameGrabber.renderer;
                                    // The grabber's own surface is made current before drawing
                                    // into it, and then swapped.
                                    if (targetSurface != null) targetSurface.makeCurrent();
                                    GlFilterRenderer glFilterRenderer = frameGrabber.sizer;
                                    if (glFilterRenderer != null) {
                                        glFilterRenderer.renderToScreen(outputTexture, frameGrabber.vertexBuffer, frameGrabber.texCoordBuffer);
                                    }
                                    EglWindowSurface swapSurface = frameGrabber.renderer;
                                    if (swapSurface != null) swapSurface.swapBuffers();
                                }
                                // Clearing the flag limits this to one capture per request; later
                                // frames skip it until ready is set again.
                                rendererThread.renderConfig.ready = false;
                            }
                        }
                    }
                }
            } else {
                rendererThread.releaseResources();
            }
        } else {
            // SurfaceHolder and Surface targets go through setSurface. A SurfaceTexture target
            // instead gets a new EGL core and window surface built here, which the draw path then
            // uses.
            Object obj = msg.obj;
            if (obj instanceof SurfaceHolder) {
                rendererThread.setSurface(((SurfaceHolder) obj).getSurface());
            } else if (obj instanceof Surface) {
                rendererThread.setSurface((Surface) obj);
            } else if (obj instanceof SurfaceTexture) {
                SurfaceTexture surfaceTexture = (SurfaceTexture) obj;
                Objects.requireNonNull(rendererThread);
                Log.d(ByteStringDecoder.decode(new byte[]{}, 244), ByteStringDecoder.decode(new byte[]{}, 10));

                rendererThread.eglCore = new EglCore(null, 1);
                rendererThread.windowSurface = new WindowSurface(rendererThread.eglCore, surfaceTexture);
                rendererThread.windowSurface.makeCurrent();

                // This fixed GL state is set once, while the new surface is current: no dithering,
                // transparent black clear colour, face culling and depth testing.
                GLES30.glDisable(GL10.GL_DITHER);
                GLES30.glClearColor(0.0f, 0.0f, 0.0f, 0.0f);
                GLES30.glEnable(GL10.GL_CULL_FACE);
                GLES30.glEnable(GL10.GL_DEPTH_TEST);

                // The pipeline is initialised only after the context is current, so its GL objects
                // belong to this context.
                rendererThread.textureHolder.init(rendererThread.context);
            }
        }
    }

    /** Tasks run before the next message (a new camera texture, ...). */
    public ArrayList<Runnable> getQueue() {
        return pendingTasks;
    }

    /** The camera frame's size, as the render pipeline takes it. */
    public int getPreviewWidth() {
        return rendererRef.get().textureHolder.frameWidth;
    }

    public void setPreviewWidth(int width) {
        rendererRef.get().textureHolder.frameWidth = width;
    }

    public int getPreviewHeight() {
        return rendererRef.get().textureHolder.frameHeight;
    }

    public void setPreviewHeight(int height) {
        rendererRef.get().textureHolder.frameHeight = height;
    }

    /** The view's (surface's) size, 0 until the view has one. */
    public int getViewWidth() {
        return rendererRef.get().textureHolder.surfaceWidth;
    }

    public int getViewHeight() {
        return rendererRef.get().textureHolder.surfaceHeight;
    }

    /** Fits the frame to the view again, on the render thread (message 2 with the view's size). */
    public void updateTransform() {
        // This posts message 2 with the sizes already stored, so the view is refitted once a frame
        // size has been set through setPreviewWidth and setPreviewHeight.
        sendMessage(obtainMessage(2, getViewWidth(), getViewHeight()));
    }

    /** Draws a frame (message 4). */
    public void requestRender() {
        // This only posts the message; the frame is drawn later on the looper thread.
        sendEmptyMessage(4);
    }

    /**
     * The queue is drained under this handler's monitor, removing tasks from the head so they run
     * first in, first out; null entries are skipped. getQueue returns this same list.
     */
    public void runPendingTasks() {
        synchronized (this) {
            while (!pendingTasks.isEmpty()) {
                Runnable task = pendingTasks.remove(0);
                if (task != null) {
                    task.run();
                }
            }
        }
    }
}
