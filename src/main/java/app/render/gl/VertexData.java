package app.render.gl;

/** Vertex positions of the full-frame quad drawn as a triangle strip, two coordinates a vertex. */
public final class VertexData {
    public static final float[] VERTEX_COORDS = {
            -1.0f, -1.0f,
            1.0f, -1.0f,
            -1.0f, 1.0f,
            1.0f, 1.0f,
    };

    private VertexData() {
    }
}
