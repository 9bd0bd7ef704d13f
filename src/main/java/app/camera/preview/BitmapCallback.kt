package app.camera.preview

import android.graphics.Bitmap

/**
 * 捕获相机图片回调
 */
interface BitmapCallback {
    /**
     * 图片回调
     */
    fun onBitmapCaptured(bitmap: Bitmap)
}
