/*
 * A click on the popup reports one event with the view model's parameters, then closes the hosting
 * activity.
 */
package app.ads.callback

import android.view.View
import app.config.cache2.EventDispatcher
import com.tz.gg.zz.popup.ui.PopupScenesFragment

/**
 * 点击后上报事件，再关闭宿主 Activity
 */
class PopupClickListener(@JvmField val fragment: PopupScenesFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        val bytes = byteArrayOf()
        // 就地解码：每个字节与前一字节异或，首字节与 48 异或
        for (index in bytes.size - 1 downTo 1) {
            bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
        }
        bytes[0] = (48 xor bytes[0].toInt()).toByte()
        EventDispatcher.report(
            String(bytes, java.nio.charset.StandardCharsets.UTF_8),
            fragment.viewModel.params
        )
        // close the hosting activity through the view model
        fragment.viewModel.closeActivity(fragment.requireActivity())
    }
}
