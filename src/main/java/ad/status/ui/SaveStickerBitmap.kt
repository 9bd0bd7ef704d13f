/*
 * Renders the sticker view into a bitmap, stores it as the global background and saves it to the
 * gallery. If saving fails, it shows a toast and returns before any layout change. On success it
 * hides the editing layouts, shows the success layout with an ad loaded into it, and marks the
 * sticker view as saved.
 */
package ad.status.ui

import android.graphics.Bitmap
import android.graphics.Canvas
import app.ad.config.AdConfig
import app.base.core.BaseApp
import app.edit.AdCallbacks
import app.changebg.edit.BackgroundEditActivity

internal suspend fun SaveStickerBitmap(parent: SaveStickerAction) {
    val activity = parent.host.activity
    val activity_ = activity
    val stickerView = activity_.getStickerView()
    // The selection is cleared before drawing so the snapshot is taken with no sticker selected.
    stickerView.selectedSticker = null
    // The bitmap matches the view's current size; createBitmap throws if the width or height is
    // zero, as before layout.
    val outSrcImage = Bitmap.createBitmap(stickerView.width, stickerView.height, Bitmap.Config.ARGB_8888)
    stickerView.draw(Canvas(outSrcImage))
    // The view model and the gallery save both receive this same bitmap instance.
    activity_.getEditViewModel().globalBgBitmap.update(outSrcImage)
    val success = app.camera.image.ImageUtils.saveToGallery(activity_, outSrcImage)
    if (!success) {
        android.widget.Toast.makeText(
            BaseApp.baseAppComponent.context(),
            app.codec.base64.Base64Decoder.decodeBase64WithKey(byteArrayOf(), 80),
            android.widget.Toast.LENGTH_SHORT
        ).show()
        return
    }
    val bind = BackgroundEditActivity.getBinding(activity_)
    // 隐藏之前的页面元素
    bind.editLayout.visibility = android.view.View.INVISIBLE
    bind.menuLayout.visibility = android.view.View.INVISIBLE
    // 显示保存后的布局
    bind.saveSuccessLayout.visibility = android.view.View.VISIBLE
    // 显示广告
    val decode = app.codec.base64.Base64Decoder.decodeBase64WithKey(byteArrayOf(), 80)
    val locationParams = AdConfig(true)
    app.ad.loader4.AdLoader.loadAd(
        decode,
        bind.adLayout.adContainer,
        parent.host.activity,
        locationParams,
        AdCallbacks.DEFAULT
    )
    // 设置已保存标志
    val stickerView_ = parent.host.activity.getStickerView()
    // The saved flag is set only on the success path, and invalidate redraws the view with it.
    stickerView_.saved = true
    stickerView_.invalidate()
    android.widget.Toast.makeText(
        BaseApp.baseAppComponent.context(),
        app.codec.base64.Base64Decoder.decodeBase64WithKey(byteArrayOf(), 94),
        android.widget.Toast.LENGTH_SHORT
    ).show()
}
