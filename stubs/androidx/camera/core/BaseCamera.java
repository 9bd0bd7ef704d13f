// Stand-in for camera-core 1.0.0-alpha's BaseCamera (Google's Maven only): a host camera. While a preview attached
// to it is active and has its output, the camera streams into the output's SurfaceTexture; the host's camera sees
// [scene], the given image: each frame is that image drawn onto the texture's surface, which tells the texture's
// frame listener. A texture whose surface cannot be drawn on gets no frames.
package androidx.camera.core;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.view.Surface;

import o0oo0ooO.oOOOo.oO0oO0oO.oo00o000;

public final class BaseCamera {
    /** What the host's cameras see: each preview frame is this image (none: a black frame). */
    public static volatile Bitmap scene;

    public final String cameraId;

    BaseCamera(String cameraId) {
        this.cameraId = cameraId;
    }

    /** The camera's control (getCameraControl): the camera itself. */
    public Object O00OOO() {
        return this;
    }

    public void onUseCaseActive(oo00o000 useCase) {
        if (useCase instanceof Preview && ((Preview) useCase).oooo0oOO != null) {
            streamFrame(((Preview) useCase).oooo0oOO.getSurfaceTexture());
        }
    }

    public void onUseCaseInactive(oo00o000 useCase) {
    }

    public void onUseCaseReset(oo00o000 useCase) {
        onUseCaseActive(useCase);
    }

    /** Queues one frame, the scene scaled to the texture's surface, into [texture]. */
    private void streamFrame(SurfaceTexture texture) {
        if (texture.isReleased()) {
            return;
        }
        Surface surface = new Surface(texture);
        if (!surface.isValid()) {
            return;
        }
        try {
            Canvas canvas = surface.lockCanvas(null);
            canvas.drawColor(0xff000000);
            Bitmap image = scene;
            if (image != null) {
                canvas.drawBitmap(image, null, new Rect(0, 0, Math.max(canvas.getWidth(), 1), Math.max(canvas.getHeight(), 1)), null);
            }
            surface.unlockCanvasAndPost(canvas);
        } finally {
            surface.release();
        }
    }
}
