/*
 * A shader pass that samples two textures it loads itself and takes three float controls.
 * initProgram runs after the base program exists. It looks up five uniform locations, loads both
 * textures through GlUtil, and seeds the float controls. onPreDraw then binds the textures and
 * uploads the current field values on every draw. release frees the base resources first and then
 * deletes both textures.
 */
package app.gl.filter.dual;

import android.content.Context;
import android.opengl.GLES30;
import app.codec.base64.Base64Decoder;
import app.filter.render.GlFilterRenderer;
import app.render.gl.GlUtil;
import app.codec.ByteStrings;

public class DualTextureFilter extends GlFilterRenderer {

    /**
     * GL texture names created in initProgram; they belong to this filter and are deleted in
     * release.
     */
    public int firstTexture;
    public int secondTexture;

    public int firstLocation;
    public int secondLocation;

    public int strengthLocation;

    public float strength;

    public float contrast;

    public float brightness;

    public int contrastLocation;
    public int brightnessLocation;

    public DualTextureFilter(Context context, String vertexShaderSource, String fragmentShaderSource) {
        super(context, vertexShaderSource, fragmentShaderSource);
    }

    @Override
    public void initProgram() {
        super.initProgram();
        firstLocation = GLES30.glGetUniformLocation(programId, Base64Decoder.decodeBase64WithKey(new byte[]{}, 120));
        secondLocation = GLES30.glGetUniformLocation(programId, ByteStrings.StringDecoder.StringDecoder.ByteStringDecoder(new byte[]{}, 136));
        strengthLocation = GLES30.glGetUniformLocation(programId, Base64Decoder.decodeBase64WithKey(new byte[]{}, 172));
        contrastLocation = GLES30.glGetUniformLocation(programId, ByteStrings.StringDecoder.StringDecoder.ByteStringDecoder(new byte[]{}, 247));
        brightnessLocation = GLES30.glGetUniformLocation(programId, ByteStrings.StringDecoder.StringDecoder.ByteStringDecoder(new byte[]{}, 254));

        // Loading here needs a current GL context, the same one that initProgram runs in.
        firstTexture = GlUtil.loadTexture(context, ByteStrings.StringDecoder.StringDecoder.ByteStringDecoder(new byte[]{}, 157));
        secondTexture = GlUtil.loadTexture(context, ByteStrings.StringDecoder.StringDecoder.ByteStringDecoder(new byte[]{}, 251));

        // These starting values are rewritten on every initProgram call, so values a caller sets
        // before init are overwritten.
        strength = 1.040816f;
        contrast = 0.01960784f;
        brightness = 1.0f;
    }

    @Override
    public void onPreDraw() {
        // Bind the two loaded textures to texture units 1 and 2.
        GlUtil.bindTexture(firstLocation, firstTexture, 1);
        GlUtil.bindTexture(secondLocation, secondTexture, 2);
        // Fields are read on every draw, so a change made between draws shows on the next frame.
        GLES30.glUniform1f(strengthLocation, strength);
        GLES30.glUniform1f(contrastLocation, contrast);
        GLES30.glUniform1f(brightnessLocation, brightness);
    }

    @Override
    public void release() {
        super.release();
        // Both names go in one call; the array order does not matter for deletion.
        GLES30.glDeleteTextures(2, new int[]{firstTexture, secondTexture}, 0);
    }
}
