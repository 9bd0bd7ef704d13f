package app.photo.fragment

import android.widget.Toast
import app.codec.StringDecoder
import app.codec.base64.Base64Decoder
import app.config.cache2.EventDispatcher
import app.photo.analytics.Analytics
import app.player.view.VideoTextureView
import app.ui.binding3.CameraPreviewBinding
import com.mc.cpyr.module_photo.fragment.CameraPreviewFragment

/**
 * Handles the camera permission result: starts the preview when granted,
 * otherwise shows a message and closes the activity.
 */
class PermissionResultHandler(
    private val fragment: CameraPreviewFragment
) : (Boolean) -> Unit {

    override fun invoke(granted: Boolean) {
        EventDispatcher.onFrame(
            Base64Decoder.decode(byteArrayOf(), 17)
        )
        if (granted) {
            EventDispatcher.onFrame(
                StringDecoder.decode(byteArrayOf(), 182)
            )
            Analytics.get().track(StringDecoder.decode(byteArrayOf(), 13))

            fragment.cameraSession.prepare()

            // Width and height swap when the camera is rotated by 90 or 270 degrees
            val rotation = fragment.cameraSession.getOrientation()
            val camW: Int
            val camH: Int
            if (rotation == 90 || rotation == 270) {
                camW = fragment.cameraSession.isBackCamera
                camH = fragment.cameraSession.initProfiles
            } else {
                camW = fragment.cameraSession.initProfiles
                camH = fragment.cameraSession.isBackCamera
            }

            // Pass the preview size to the handler; refresh it once the view size is known
            val handler = fragment.cameraThread.handler
            handler.previewWidth = camW
            handler.previewHeight = camH
            if (handler.viewWidth != 0 && handler.viewHeight != 0) {
                handler.updateTransform()
                handler.requestRender()
            }

            // Forward the preview size to the optional grabber
            fragment.cameraThread.grabbers?.configure(camW, camH)

            // Create the texture view and add it to the container
            fragment.mTextureView =
                VideoTextureView(fragment.requireContext())
            (fragment.binding as CameraPreviewBinding)
                .container.addView(fragment.mTextureView)

            fragment.mTextureView.surfaceTextureListener = fragment.textureListener
        } else {
            EventDispatcher.onFrame(
                Base64Decoder.decode(byteArrayOf(), 230)
            )
            Toast.makeText(
                fragment.requireContext(),
                StringDecoder.decode(byteArrayOf(), 39),
                Toast.LENGTH_SHORT
            ).show()
            fragment.requireActivity().finish()
        }
    }
}
