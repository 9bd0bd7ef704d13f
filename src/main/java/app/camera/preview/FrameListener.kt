/*
 * Receives each new preview frame signalled on a SurfaceTexture.
 */
package app.camera.preview

import android.graphics.SurfaceTexture

/**
 * 帧监听器
 */
interface FrameListener {
    fun onFrameAvailable(surfaceTexture: SurfaceTexture)
}
