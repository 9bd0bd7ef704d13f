/*
 * Swaps the camera controller's SurfaceTexture whenever the preview output changes: it releases
 * the old texture, stores the new one and forwards that texture's frames to the controller's frame
 * listener.
 */
package app.camera.preview

import androidx.camera.core.Preview

/**
 * 预览 SurfaceHolder  
 */
class PreviewSurfaceHolder(val controller: CameraXController) : Preview.OnPreviewOutputUpdateListener {
    override fun onUpdated(output: Preview.PreviewOutput) {
        if (controller.surfaceTexture != null) {
            controller.surfaceTexture!!.release()
            controller.surfaceTexture = null
        }

        controller!!.surfaceTexture = output.surfaceTexture
        controller.surfaceTexture?.setOnFrameAvailableListener { surfaceTexture ->
            controller.listener?.onFrameAvailable(surfaceTexture)
        }

        // The surface listener gets the texture only after its frame listener is set.
        controller?.imageCallback?.onSurfaceReady(controller.surfaceTexture!!)
    }
}
