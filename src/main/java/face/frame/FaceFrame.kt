package face.frame

import android.graphics.Bitmap

data class FaceFrame(
    val bitmap: Bitmap,
    val name: String,
    val timestamp: Long,
    var selected: Boolean = false,
    var hidden: Boolean = false,
    var result: FrameThumb? = null
) {
    data class FrameThumb(val visible: Boolean, val image: Bitmap?)
}
