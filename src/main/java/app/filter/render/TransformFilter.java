/*
 * Draws an external OES texture through GlFilterRenderer and uploads a caller-set 4x4 matrix
 * before each draw. initProgram looks up the matrix uniform once the base program exists.
 * onPreDraw sends the matrix untransposed on every draw.
 */
package app.filter.render;

import android.content.Context;
import android.opengl.GLES11Ext;
import android.opengl.GLES30;
import app.codec.base64.Base64Decoder;
import app.render.gl.GlUtil;
import app.codec.ByteStrings;

public class TransformFilter extends GlFilterRenderer {

    /**
     * Must hold at least 16 floats before the first draw, because onPreDraw reads one matrix from
     * offset 0.
     */
    public float[] matrix;

    public int matrixLocation;

    public TransformFilter(Context context) {
        super(context, GlUtil.readShaderSource(context, ByteStrings.StringDecoder.StringDecoder.ByteStringDecoder(new byte[]{}, 18)), GlUtil.readShaderSource(context, Base64Decoder.decodeBase64WithKey(new byte[]{}, 229)));
    }

    @Override
    public void initProgram() {
        super.initProgram();
        matrixLocation = GLES30.glGetUniformLocation(programId, ByteStrings.StringDecoder.StringDecoder.ByteStringDecoder(new byte[]{}, 79));
    }

    @Override
    public void onPreDraw() {
        GLES30.glUniformMatrix4fv(matrixLocation, 1, false, matrix, 0);
    }

    @Override
    public int getTextureTarget() {
        return GLES11Ext.GL_TEXTURE_EXTERNAL_OES;
    }
}
