/*
 * Draws through GlFilterRenderer with two float uniforms that each hold a base ratio divided by a
 * caller-given ratio. The one-argument constructor reads both shader sources through GlUtil.
 * initProgram must run after the base class has built programId so the two uniform locations
 * exist. setRatios then passes the derived values to queueFloatUniform instead of calling GLES
 * directly.
 */
package app.filter.render;

import android.content.Context;
import android.opengl.GLES20;
import app.codec.base64.Base64Decoder;
import app.render.gl.GlUtil;
import app.codec.ByteStrings;

public class AspectRatioFilter extends GlFilterRenderer {

    public int ratioXLocation;

    public int ratioYLocation;

    public float ratioX;
    public float ratioY;

    /**
     * The numerator for both uniforms. Changing it later takes effect only on the next setRatios
     * call; for example, with 1.0 and ratioX 2.0, 0.5 is queued.
     */
    public float baseRatio = 1.0f;

    public AspectRatioFilter(Context context) {
        super(context, GlUtil.readShaderSource(context, ByteStrings.StringDecoder.StringDecoder.ByteStringDecoder(new byte[]{}, 122)), GlUtil.readShaderSource(context, Base64Decoder.decodeBase64WithKey(new byte[]{}, 136)));
    }

    public AspectRatioFilter(Context context, String vertexShaderSource, String fragmentShaderSource) {
        super(context, vertexShaderSource, fragmentShaderSource);
    }

    @Override
    public void initProgram() {
        // Must come first, since the lookups below read programId set by the base class.
        super.initProgram();
        ratioXLocation = GLES20.glGetUniformLocation(programId, ByteStrings.StringDecoder.StringDecoder.ByteStringDecoder(new byte[]{}, 122));
        ratioYLocation = GLES20.glGetUniformLocation(programId, ByteStrings.StringDecoder.StringDecoder.ByteStringDecoder(new byte[]{}, 109));
    }

    // Each uniform gets the base ratio divided by the given ratio, or 0 when that ratio is 0.
    public void setRatios(float ratioX, float ratioY) {
        // The raw ratios are kept so callers can read them back; only the derived quotients go to
        // the shader.
        this.ratioX = ratioX;
        this.ratioY = ratioY;
        if (ratioX != 0) {
            queueFloatUniform(ratioXLocation, baseRatio / ratioX);
        } else {
            queueFloatUniform(ratioXLocation, 0);
        }
        if (this.ratioY != 0) {
            queueFloatUniform(ratioYLocation, baseRatio / this.ratioY);
        } else {
            queueFloatUniform(ratioYLocation, 0);
        }
    }
}
