package app.gl.filter.dual;

import android.content.Context;

import app.filter.render.GlFilterRenderer;

/** A pass of the filter chain that draws its input into its own (scaled) frame buffer. */
public class ScaleFilter extends GlFilterRenderer {

    public ScaleFilter(Context context) {
        super(context);
    }

    public ScaleFilter(Context context, String vertexShaderSource, String fragmentShaderSource) {
        super(context, vertexShaderSource, fragmentShaderSource);
    }
}
