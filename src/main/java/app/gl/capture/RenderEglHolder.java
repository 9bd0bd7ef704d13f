/*
 * Hands a RenderThread to a FrameGrabber as its frame callback, through one public field.
 */
package app.gl.capture;

public final class RenderEglHolder implements FrameGrabber.FrameCallback {

    public final RenderThread renderer;

    public RenderEglHolder(RenderThread renderer) {
        this.renderer = renderer;
    }
}
