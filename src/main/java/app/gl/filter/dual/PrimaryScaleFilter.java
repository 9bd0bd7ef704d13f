package app.gl.filter.dual;

import android.content.Context;

/** The chain's first scaled pass, drawing the frame with the default shaders. */
public class PrimaryScaleFilter extends DefaultFilter {

    public PrimaryScaleFilter(Context context) {
        super(context);
    }
}
