/*
 * Draws with one extra texture input. After the program is built, a uniform location is looked up
 * once. Before each draw, the texture id in intensity is bound there through GlUtil with 1 as the
 * third argument.
 */
package app.gl.filter.dual;

import android.content.Context;
import android.opengl.GLES30;

import app.filter.render.GlFilterRenderer;
import app.render.gl.GlUtil;
import app.codec.bytes.ByteStringDecoder;

public class UniformFilter extends GlFilterRenderer {

    public int intensity;
    public int uniformLocation;

    public UniformFilter(Context ctx, String vertShader, String fragShader) {
        super(ctx, vertShader, fragShader);
    }

    @Override
    public void initProgram() {
        super.initProgram();
        // Until initProgram runs, the location stays at its default of 0.
        uniformLocation = GLES30.glGetUniformLocation(programId, ByteStringDecoder.decode(new byte[]{}, 40));
    }

    @Override
    public void onPreDraw() {
        GlUtil.bindTexture(uniformLocation, intensity, 1);
    }
}
