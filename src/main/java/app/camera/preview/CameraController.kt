package app.camera.preview

/**
 * 相机控制器 
 */
interface CameraController {

    fun getOrientation(): Int
    fun getLensFacing(): Int
    val rotation: Int
    fun getZoomIndex(): Int
    val isRecording: Boolean
    fun isFlashOn(): Boolean
    fun setTorchEnabled(enabled: Boolean)
    fun setFrameListener(listener: FrameListener)
    fun setSurfaceListener(listener: SurfaceListener)
    fun release()
    fun bind()
    fun startCapture()
    fun stopCapture()

    /** The frame's width and height as the camera turns them (the preview's size across and along the lens). */
    val isBackCamera: Int get() = getLensFacing()
    val initProfiles: Int get() = getZoomIndex()

    /** Opens the camera's preview (the controller binds it in [stopCapture]). */
    fun prepare() = stopCapture()

    /** Before a capture: the controller's flash for the shot ([release]). */
    fun stopPreview() = release()
}
