package app.gl.capture;

import android.content.Context;
import android.util.SparseArray;

import java.nio.FloatBuffer;

import app.camera.preview.RenderConfig;
import app.filter.render.GlFilterRenderer;
import app.filter.render.TransformFilter;
import app.gl.filter.dual.FilterChain;
import app.render.gl.Coords;
import app.render.gl.GlUtil;

/**
 * The preview's filters on the render thread: 0 takes the camera's external texture through its transform,
 * 1 is the filter chain, 8 draws the result to the screen, centre-cropped from the frame size to the surface size.
 */
public class RenderPipeline {
    public final SparseArray<GlFilterRenderer> renderers = new SparseArray<>();
    public final RenderConfig displayMode = RenderConfig.instance;
    public int surfaceWidth;
    public int surfaceHeight;
    /** The camera frame, portrait: the preview's default 720 x 1280. */
    public int frameWidth = 720;
    public int frameHeight = 1280;
    public FloatBuffer vertexBuffer;
    public FloatBuffer textureBuffer;
    public FloatBuffer scaledVertexBuffer;
    public FloatBuffer scaledTextureBuffer;

    public void init(Context context) {
        vertexBuffer = GlUtil.createFloatBuffer(Coords.FULL_RECTANGLE);
        textureBuffer = GlUtil.createFloatBuffer(Coords.TEXTURE);
        scaledVertexBuffer = GlUtil.createFloatBuffer(Coords.FULL_RECTANGLE);
        scaledTextureBuffer = GlUtil.createFloatBuffer(Coords.TEXTURE);
        renderers.put(0, new TransformFilter(context));
        renderers.put(1, new FilterChain(context));
        renderers.put(8, new GlFilterRenderer(context));
    }

    /** Texture coordinates that crop the frame to the surface's aspect ratio around its centre. */
    public void updateScaledCoords() {
        float frameRatio = (float) frameWidth / frameHeight;
        float surfaceRatio = (float) surfaceWidth / surfaceHeight;
        float cropX = 0f;
        float cropY = 0f;
        if (frameRatio > surfaceRatio) {
            cropX = (1f - surfaceRatio / frameRatio) / 2f;
        } else {
            cropY = (1f - frameRatio / surfaceRatio) / 2f;
        }
        float[] texture = Coords.TEXTURE.clone();
        for (int i = 0; i < texture.length; i += 2) {
            texture[i] = texture[i] == 0f ? cropX : 1f - cropX;
            texture[i + 1] = texture[i + 1] == 0f ? cropY : 1f - cropY;
        }
        scaledVertexBuffer = GlUtil.createFloatBuffer(Coords.FULL_RECTANGLE);
        scaledTextureBuffer = GlUtil.createFloatBuffer(texture);
    }

    /** Sizes the off-screen passes to the frame and the screen pass to the surface. */
    public void onSizeChanged() {
        for (int key : new int[]{0, 1}) {
            GlFilterRenderer renderer = renderers.get(key);
            if (renderer != null) {
                renderer.setSize(frameWidth, frameHeight);
                renderer.onOutputSizeChanged(frameWidth, frameHeight);
                renderer.createFramebuffer(frameWidth, frameHeight);
            }
        }
        GlFilterRenderer screen = renderers.get(8);
        if (screen != null) {
            screen.setSize(surfaceWidth, surfaceHeight);
        }
    }

    public void releaseBuffers() {
        for (int i = 0; i < renderers.size(); i++) {
            renderers.valueAt(i).releaseFramebuffer();
        }
    }

    public void release() {
        for (int i = 0; i < renderers.size(); i++) {
            renderers.valueAt(i).release();
        }
        renderers.clear();
    }
}
