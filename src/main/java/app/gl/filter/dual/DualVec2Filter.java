/*
 * A shader pass that binds two caller-supplied textures and one strength uniform. The vertex
 * source is passed to the base class as the decoded string itself, while the fragment source is
 * read through GlUtil. initProgram looks up the three locations and resets strength. onPreDraw
 * binds both textures to units 1 and 2 before each draw.
 */
package app.gl.filter.dual;

import android.content.Context;
import android.opengl.GLES20;
import app.codec.base64.Base64Decoder;
import app.filter.render.GlFilterRenderer;
import app.render.gl.GlUtil;
import app.codec.ByteStrings;

public class DualVec2Filter extends GlFilterRenderer {

    /**
     * Texture names supplied by the caller; no code here creates or deletes them, unlike
     * DualTextureFilter.
     */
    public int firstValue;
    public int secondValue;

    public int firstLocation;
    public int secondLocation;

    public int strengthLocation;

    public float strength;

    public DualVec2Filter(Context context) {
        super(context, ByteStrings.StringDecoder.StringDecoder.ByteStringDecoder(new byte[]{}, 61), GlUtil.readShaderSource(context, ByteStrings.StringDecoder.StringDecoder.ByteStringDecoder(new byte[]{}, 86)));
    }

    @Override
    public void initProgram() {
        super.initProgram();
        firstLocation = GLES20.glGetUniformLocation(programId, Base64Decoder.decodeBase64WithKey(new byte[]{}, 175));
        secondLocation = GLES20.glGetUniformLocation(programId, Base64Decoder.decodeBase64WithKey(new byte[]{}, 205));
        strengthLocation = GLES20.glGetUniformLocation(programId, Base64Decoder.decodeBase64WithKey(new byte[]{}, 233));
        // strength is reset to 1.0 on every initProgram call, replacing any earlier value.
        strength = 1.0f;
    }

    @Override
    public void onPreDraw() {
        // Bind the two textures to texture units 1 and 2.
        GlUtil.bindTexture(firstLocation, firstValue, 1);
        GlUtil.bindTexture(secondLocation, secondValue, 2);
        GLES20.glUniform1f(strengthLocation, strength);
    }
}
