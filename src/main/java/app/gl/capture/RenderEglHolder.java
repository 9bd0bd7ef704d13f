package app.gl.capture;

public final class RenderEglHolder implements FrameGrabber.FrameListener {

    public final RenderThread renderer;

    public RenderEglHolder(RenderThread renderer) {
        this.renderer = renderer;
    }
}
