/*
 * Bundles one face capture: an optional source id, bitmap and path, plus its FaceType, and gives
 * it a labelled toString.
 */
package app.face.model

import android.graphics.Bitmap
import app.text.TextHelper
import com.mc.cpyr.lib_camera.FaceType

data class FaceSample(
    val sourceId: String?,
    val image: Bitmap?,
    val path: String?,
    val type: FaceType
) {
    /** The photo and its path, as the result page reads them (`CameraResult`). */
    val bitmap: Bitmap? get() = image
    /**
     * These getters are declared in the class body, so they stay out of the generated equals,
     * hashCode and copy.
     */
    val picUrl: String? get() = path

    /**
     * A null part is appended as the text null. The builder then goes to
     * TextHelper.stringFromBuilder, whose return value is the result.
     */
    override fun toString(): String {
        val builder = StringBuilder().apply {
            append(O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 251))
            append(sourceId)
            append(o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 179))
            append(image)
            append(O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 169))
            append(path)
            append(O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 88))
            append(type)
        }
        return TextHelper.stringFromBuilder(byteArrayOf(), 51, builder)
    }
}
