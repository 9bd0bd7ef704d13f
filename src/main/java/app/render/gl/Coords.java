package app.render.gl;

/** Quad coordinates for the filters: the full rectangle and its texture coordinates. */
public final class Coords {
    public static final float[] FULL_RECTANGLE = VertexData.VERTEX_COORDS;

    public static final float[] TEXTURE = {
            0.0f, 0.0f,
            1.0f, 0.0f,
            0.0f, 1.0f,
            1.0f, 1.0f,
    };

    private Coords() {
    }
}
