/*
 * Reads rendered frames back as bitmaps. A second EGL core, built on the caller's context, draws
 * into an ImageReader's surface. Each image the reader delivers is converted from its first
 * plane's bytes into an ARGB_8888 bitmap. configure must run before anything draws through
 * renderer, since it creates the reader, its window surface and the sizing renderer. The bitmap
 * goes to a capture callback reached through the FrameCallback, which must be a RenderEglHolder.
 */
package app.gl.capture;

import android.graphics.Bitmap;
import android.media.Image;
import android.media.ImageReader;
import android.opengl.EGLContext;

import app.camera.preview.BitmapCallback;
import app.filter.render.GlFilterRenderer;
import app.render.egl.EglCore;
import app.render.egl.WindowSurface;
import app.render.gl.Coords;
import app.render.gl.GlUtil;

import java.nio.ByteBuffer;
import java.nio.FloatBuffer;

public class FrameGrabber {
    public FrameCallback callback;
    public EglCore eglCore;
    public WindowSurface renderer;
    public ImageReader imageReader;

    public GlFilterRenderer sizer;

    public FloatBuffer vertexBuffer;
    public FloatBuffer texCoordBuffer;
    /**
     * The EGL core is built on eglContext, and the two buffers hold the full-rectangle and texture
     * coordinates used when drawing.
     */
    public FrameGrabber(EGLContext eglContext, FrameCallback frameCallback) {
        this.callback = frameCallback;
        this.eglCore = new EglCore(eglContext, 1);

        this.vertexBuffer = GlUtil.createFloatBuffer(Coords.FULL_RECTANGLE);
        this.texCoordBuffer = GlUtil.createFloatBuffer(Coords.TEXTURE);
    }
    /**
     * Each part is created only by the first call that finds it null, so later calls with other
     * sizes keep the first width and height.
     */
    public void configure(int width, int height) {
        if (imageReader == null) {
            // The reader holds room for a single image, so each image must be closed before the
            // next can be delivered.
            imageReader = ImageReader.newInstance(width, height, 1, 1);
            imageReader.setOnImageAvailableListener(new ImageListener(), null);
            renderer = new WindowSurface(eglCore, imageReader.getSurface(), true);
        }
        if (sizer == null) {
            sizer = new GlFilterRenderer(null);
            sizer.setSize(width, height);
        }
    }
    public class ImageListener implements ImageReader.OnImageAvailableListener {
        @Override
        public void onImageAvailable(ImageReader reader) {
            if (callback == null) return;

            Image image = reader.acquireNextImage();
            Image.Plane[] planes = image.getPlanes();

            // Extract RGBA pixel data
            int width = image.getWidth();
            int height = image.getHeight();

            int pixelStride = planes[0].getPixelStride();
            int rowStride = planes[0].getRowStride();
            // These are the bytes skipped at each row end: width 100 with pixelStride 4 and
            // rowStride 416 leaves 16.
            int rowPadding = rowStride - pixelStride * width;

            byte[] rawBuffer = new byte[planes[0].getBuffer().remaining()];
            ByteBuffer buffer = planes[0].getBuffer();
            buffer.get(rawBuffer);

            // Convert byte array to integer array
            int[] pixels = new int[width * height];
            int index = 0;
            int bufferPos = 0;
            for (int row = 0; row < height; ++row) {
                for (int col = 0; col < width; ++col) {
                    // Bytes are read in R, G, B, A order and repacked as an ARGB int: bytes 10,
                    // 20, 30, 255 give 0xFF0A141E.
                    int r = rawBuffer[bufferPos] & 0xff;
                    int g = rawBuffer[bufferPos + 1] & 0xff;
                    int b = rawBuffer[bufferPos + 2] & 0xff;
                    int a = rawBuffer[bufferPos + 3] & 0xff;
                    bufferPos += pixelStride;

                    int pixel = (a << 24) | (r << 16) | (g << 8) | b;
                    pixels[index++] = pixel;
                }
                bufferPos += rowPadding;
            }

            // Create Bitmap from pixel data
            Bitmap bitmap = Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
            // The image is closed once its pixels are copied, which frees the reader's only slot.
            image.close();

            // This throws ClassCastException if callback is not a RenderEglHolder, and a null
            // capture callback drops the bitmap.
            BitmapCallback captureCallback =
                    ((RenderEglHolder) callback).renderer.renderConfig.onBitmapCaptureCallback;
            if (captureCallback != null) {
                captureCallback.onBitmapCaptured(bitmap);
            }
        }
    }
    public interface FrameCallback {}
}
