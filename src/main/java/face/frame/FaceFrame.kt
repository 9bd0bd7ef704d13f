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
    data class FrameThumb(val visible: Boolean, val image: Bitmap?) {
        /** Whether the style's result came, and its picture, as the result page reads them (`StyleItem.Result`). */
        val isSuccess: Boolean get() = visible
        val bitmap: Bitmap? get() = image
    }

    /** The style's id (the age, for the age styles), selection and saved state, as the result page names them. */
    val id: Long get() = timestamp
    @set:JvmName("setIsSelected")
    var isSelected: Boolean
        get() = selected
        set(value) { selected = value }
    var isSaved: Boolean
        get() = hidden
        set(value) { hidden = value }

    companion object {
        /** A style's result, in the result page's call form `StyleItem.Result(success, bitmap)`. */
        @Suppress("FunctionName")
        fun Result(visible: Boolean, image: Bitmap?) = FrameThumb(visible, image)
    }
}
