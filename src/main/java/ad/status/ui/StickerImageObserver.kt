/*
 * Observes a value cast to a nullable Base64 string and first dismisses the animation dialog. For
 * a non-empty string, it records an MMKV entry, decodes the string into a bitmap and adds that
 * bitmap to the sticker view as a drawable sticker. For a null or empty string, it records a
 * different entry instead.
 */
package ad.status.ui

import androidx.lifecycle.Observer
import app.camera.image.MmkvUtil
import app.codec.base64.Base64Decoder
import app.edit.sticker.AddStickerRunnable
import ui.sticker.DrawableSticker
import app.changebg.edit.BackgroundEditActivity

class StickerImageObserver<T>(
    val activity: BackgroundEditActivity
) : Observer<T> {
    override fun onChanged(t: T) {
        // Any emitted value that is not a String or null fails this cast with a
        // ClassCastException.
        val bgBase64 = t as String?
        // 关闭弹窗
        (activity.aniDialog.value as app.ui.ad.dialog.ImageAniDialog).dismiss()
        if (!bgBase64.isNullOrEmpty()) {
            MmkvUtil.getInstance().record(Base64Decoder.decodeBase64WithKey(byteArrayOf(), 140))
            // With Base64.DEFAULT, malformed input makes decode throw IllegalArgumentException.
            val imageBytes = android.util.Base64.decode(bgBase64, android.util.Base64.DEFAULT)
            val bitmap = android.graphics.BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.size)
            val circleBitmapDrawable = android.graphics.drawable.BitmapDrawable(activity.resources, bitmap)
            val stickerView = activity.getStickerView()
            val drawableSticker = DrawableSticker(circleBitmapDrawable)
            // 视图尚未布局时延后添加贴纸
            if (stickerView.isLaidOut) {
                stickerView.addStickerImmediately(drawableSticker, 1)
            } else {
                stickerView.post(AddStickerRunnable(stickerView, drawableSticker, 1))
            }
        } else {
            MmkvUtil.getInstance().record(Base64Decoder.decodeBase64WithKey(byteArrayOf(), 218))
        }
    }
}
