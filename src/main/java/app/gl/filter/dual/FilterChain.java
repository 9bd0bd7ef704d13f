/*
 * Runs an input texture through five GL filter stages and either draws the result or returns it as
 * a texture. The first stage works at full size. Its texture feeds a scaled context stage, then a
 * scaled stage that also reads the context texture, then a scaled render stage. The composite
 * stage combines the first-stage texture with the context and render results. Size, framebuffer
 * and release calls fan out to every stage, so setSize and createFramebuffer must come before
 * rendering. Offset-pair callbacks tune two of the stages while rendering goes on.
 */
package app.gl.filter.dual;

import android.content.Context;

import app.codec.base64.Base64Decoder;
import app.gl.filter.base.OffsetPair;
import app.gl.filter.base.PairListener;
import app.filter.render.GlFilterRenderer;
import app.render.gl.GlUtil;
import app.codec.bytes.ByteStringDecoder;

import java.nio.FloatBuffer;

public class FilterChain extends GlFilterRenderer implements PairListener {

    public DualTextureFilter outputFilter;
    public PrimaryScaleFilter contextFilter;
    public DualVec2Filter compositeFilter;
    public UniformFilter scaleFilter;
    public ScaleFilter renderFilter;
    /**
     * Fraction of the chain's size used by the three middle stages. At 0.5, a 1080x1920 output
     * gives 540x960, and the int cast drops a half pixel, so a width of 1081 also gives 540.
     */
    public float scale = 0.5f;

    public FilterChain(Context ctx) {
        super(ctx, null, null);
        // Shader sources come from decoded byte arrays. The composite stage is built last, and the
        // stages are created once here and never replaced.
        outputFilter = new DualTextureFilter(ctx, Base64Decoder.decodeBase64WithKey(new byte[]{}, 222), GlUtil.loadShaderSource(ctx, ByteStringDecoder.decode(new byte[]{}, 63)));
        contextFilter = new PrimaryScaleFilter(context);
        scaleFilter = new UniformFilter(context, Base64Decoder.decodeBase64WithKey(new byte[]{}, 254), GlUtil.loadShaderSource(context, Base64Decoder.decodeBase64WithKey(new byte[]{}, 56)));
        renderFilter = new ScaleFilter(context);
        compositeFilter = new DualVec2Filter(context);
    }

    /**
     * The Y offset becomes the first stage's brightness and the X offset the composite's strength.
     * A stage already nulled by release is skipped, so a late callback does nothing.
     */
    @Override
    public void onPairChanged(OffsetPair pair) {
        if (outputFilter != null) {
            outputFilter.brightness = pair.offsetY;
        }
        if (compositeFilter != null) {
            compositeFilter.strength = pair.offsetX;
        }
    }

    @Override
    public void release() {
        // The base renderer is freed first. Each stage is then released and nulled, so a second
        // call finds null and skips it.
        super.release();
        if (outputFilter != null) {
            outputFilter.release();
            outputFilter = null;
        }
        if (contextFilter != null) {
            contextFilter.release();
            contextFilter = null;
        }
        if (scaleFilter != null) {
            scaleFilter.release();
            scaleFilter = null;
        }
        if (renderFilter != null) {
            renderFilter.release();
            renderFilter = null;
        }
        if (compositeFilter != null) {
            compositeFilter.release();
            compositeFilter = null;
        }
    }

    @Override
    public void onOutputSizeChanged(int width, int height) {
        // Only the context and render stages get the scaled size here. The other three stages are
        // not touched by this method.
        if (contextFilter != null) {
            contextFilter.onOutputSizeChanged((int) (width * scale), (int) (height * scale));
        }
        if (renderFilter != null) {
            renderFilter.onOutputSizeChanged((int) (width * scale), (int) (height * scale));
        }
    }

    @Override
    public void createFramebuffer(int width, int height) {
        // The first and composite stages get full-size framebuffers and the three middle stages
        // scaled ones, so the middle textures are smaller than the final output.
        super.createFramebuffer(width, height);
        if (outputFilter != null) {
            outputFilter.createFramebuffer(width, height);
        }
        if (contextFilter != null) {
            contextFilter.createFramebuffer((int) (width * scale), (int) (height * scale));
        }
        if (scaleFilter != null) {
            scaleFilter.createFramebuffer((int) (width * scale), (int) (height * scale));
        }
        if (renderFilter != null) {
            renderFilter.createFramebuffer((int) (width * scale), (int) (height * scale));
        }
        if (compositeFilter != null) {
            compositeFilter.createFramebuffer(width, height);
        }
    }

    @Override
    public void setSize(int width, int height) {
        // Every stage gets the full size, even those whose framebuffers are scaled. Three stages
        // take direct field writes, while the context and render stages go through their own
        // setSize.
        this.width = width;
        this.height = height;
        if (outputFilter != null) {
            outputFilter.width = width;
            outputFilter.height = height;
        }
        if (contextFilter != null) {
            contextFilter.setSize(width, height);
        }
        if (scaleFilter != null) {
            scaleFilter.width = width;
            scaleFilter.height = height;
        }
        if (renderFilter != null) {
            renderFilter.setSize(width, height);
        }
        if (compositeFilter != null) {
            compositeFilter.width = width;
            compositeFilter.height = height;
        }
    }

    @Override
    public void releaseFramebuffer() {
        // Frees framebuffers but keeps the stages, so createFramebuffer can run again after a
        // resize.
        super.releaseFramebuffer();
        if (outputFilter != null) {
            outputFilter.releaseFramebuffer();
        }
        if (contextFilter != null) {
            contextFilter.releaseFramebuffer();
        }
        if (scaleFilter != null) {
            scaleFilter.releaseFramebuffer();
        }
        if (renderFilter != null) {
            renderFilter.releaseFramebuffer();
        }
        if (compositeFilter != null) {
            compositeFilter.releaseFramebuffer();
        }
    }

    @Override
    public boolean renderToScreen(int textId, FloatBuffer cubeBuffer, FloatBuffer textureBuffer) {
        // 如果无效的textureId直接返回
        if (textId == -1) {
            return false;
        }
        // This full-size texture is the context stage's input and also the main input of the scale
        // and composite stages.
        int outputTexture = outputFilter.renderToTexture(textId, cubeBuffer, textureBuffer);

        int contextTexture = outputTexture;
        if (contextFilter != null) {
            contextTexture = contextFilter.renderToTexture(contextTexture, cubeBuffer, textureBuffer);
        }

        int scaleTexture = contextTexture;
        if (scaleFilter != null) {
            // The context result goes in intensity while the first-stage texture is rendered. If
            // there is no context stage, intensity is the first-stage texture.
            scaleFilter.intensity = contextTexture;
            scaleTexture = scaleFilter.renderToTexture(outputTexture, cubeBuffer, textureBuffer);
        }

        // The fallback here is the first-stage texture, not the scale result. With no render
        // stage, the composite's second input is that texture.
        int finalTexture = outputTexture;
        if (renderFilter != null) {
            finalTexture = renderFilter.renderToTexture(scaleTexture, cubeBuffer, textureBuffer);
        }

        if (compositeFilter != null) {
            compositeFilter.firstValue = contextTexture;
            compositeFilter.secondValue = finalTexture;
            // With no composite stage nothing is drawn and false is returned, even though earlier
            // stages already rendered.
            return compositeFilter.renderToScreen(outputTexture, cubeBuffer, textureBuffer);
        }
        return false;
    }

    @Override
    public int renderToTexture(int textId, FloatBuffer cubeBuffer, FloatBuffer textureBuffer) {
        // 如果无效的textureId直接返回
        if (textId == -1) {
            return textId;
        }
        int outputTexture = outputFilter.renderToTexture(textId, cubeBuffer, textureBuffer);

        int contextTexture = outputTexture;
        if (contextFilter != null) {
            contextTexture = contextFilter.renderToTexture(outputTexture, cubeBuffer, textureBuffer);
        }

        int scaleTexture = contextTexture;
        if (scaleFilter != null) {
            scaleFilter.intensity = contextTexture;
            scaleTexture = scaleFilter.renderToTexture(outputTexture, cubeBuffer, textureBuffer);
        }

        int finalTexture = outputTexture;
        if (renderFilter != null) {
            finalTexture = renderFilter.renderToTexture(scaleTexture, cubeBuffer, textureBuffer);
            // scaleTexture tracks the newest result. With no composite it is returned: the render
            // result, or the scale result if there is also no render stage.
            scaleTexture = finalTexture;
        }

        if (compositeFilter != null) {
            compositeFilter.firstValue = contextTexture;
            compositeFilter.secondValue = finalTexture;
            scaleTexture = compositeFilter.renderToTexture(outputTexture, cubeBuffer, textureBuffer);
        }
        return scaleTexture;
    }
}
