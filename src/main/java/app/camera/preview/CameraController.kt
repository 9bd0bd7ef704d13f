package app.camera.preview

/**
 * 相机控制器 
 */
interface CameraController {

    val orientation: Int
    val lensFacing: Int
    val rotation: Int
    val zoomIndex: Int
    val isRecording: Boolean
    val isFlashOn: Boolean
    fun setTorchEnabled(enabled: Boolean)
    fun setFrameListener(listener: FrameListener)
    fun setSurfaceListener(listener: SurfaceListener)
    fun release()
    fun bind()
    fun startCapture()
    fun stopCapture()
}
