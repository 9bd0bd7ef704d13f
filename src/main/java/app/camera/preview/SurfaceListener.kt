/*
 * Is told when a preview SurfaceTexture is ready to use.
 */
package app.camera.preview

import android.graphics.SurfaceTexture

/**
 * Surface 监听器
 */
interface SurfaceListener {
    fun onSurfaceReady(surfaceTexture: SurfaceTexture)
}
