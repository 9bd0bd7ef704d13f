/*
 * Click handler for the album guide dialog: it navigates via ARouter to a path decoded at runtime,
 * increments the dialog's guide step, stores it in KeyValueStore and dismisses the dialog.
 */
package app.cleanup.dialog

import android.view.View
import app.codec.base64.Base64Decoder
import app.storage2.KeyValueStore
import com.alibaba.android.arouter.launcher.ARouter

class NavigationClickListener(private val dialog: AlbumGuideDialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        // 触发界面跳转
        ARouter.getInstance().build(
            Base64Decoder.decodeBase64WithKey(
                byteArrayOf(68, 71, 115, 75, 90, 103, 112, 118, 72, 87, 82, 76, 79, 86, 119, 47, 82, 105, 86, 74, 76, 69, 103, 61, 10),
                35
            )
        ).navigation()
        // The step is incremented before saving, so the stored count holds the new step.
        dialog.guideStep = dialog.guideStep + 1
        // 保存当前引导步数
        KeyValueStore.getInstance().count = dialog.guideStep
        dialog.dismiss()
    }
}
