package ad.status.ui

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.util.Base64
import java.io.ByteArrayOutputStream

/** Cuts the person out of a photo with its mask (light = person) into a transparent PNG, as base64. */
internal object PortraitCutter {

    /** The mask's lightness, (r + g + b) / 3, becomes its alpha. */
    private val lightAsAlpha = ColorMatrix(
        floatArrayOf(
            0f, 0f, 0f, 0f, 0f,
            0f, 0f, 0f, 0f, 0f,
            0f, 0f, 0f, 0f, 0f,
            1f / 3, 1f / 3, 1f / 3, 0f, 0f
        )
    )

    fun cutOut(photo: Bitmap, mask: Bitmap): String {
        val out = Bitmap.createBitmap(photo.width, photo.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(out)
        canvas.drawBitmap(photo, 0f, 0f, null)
        // keep the photo only where the mask, stretched over it, is light
        val paint = Paint(Paint.FILTER_BITMAP_FLAG)
        paint.colorFilter = ColorMatrixColorFilter(lightAsAlpha)
        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_IN)
        canvas.drawBitmap(mask, null, Rect(0, 0, photo.width, photo.height), paint)
        ByteArrayOutputStream().use { stream ->
            out.compress(Bitmap.CompressFormat.PNG, 100, stream)
            return Base64.encodeToString(stream.toByteArray(), Base64.DEFAULT)
        }
    }
}
