/*
 * Sets the landing-page font size on the loader reached through holder, based on the stored font
 * level, each time accept is called. The accepted value itself is not read.
 */
package app.cpu.feed

import app.config.store.PreferenceStore
import com.baidu.mobads.sdk.api.CpuLpFontSize
import androidx.core.util.Consumer

/**
 * 按字体偏好设置内容加载器的落地页字号
 */
class FontSizeConsumer<T>(val holder: CleanupViewHolder) : Consumer<T?> {
    override fun accept(view: T?) {
        val loader =
            holder.outer.holder.value
        val fontLevel = PreferenceStore.getInstance()
            .readInt()
        // Level 1 maps to LARGE, 2 to EXTRA_LARGE and 3 to XX_LARGE. A level of 0, or any other
        // value, also falls back to EXTRA_LARGE.
        loader.fontSize = when (fontLevel) {
            1 -> CpuLpFontSize.LARGE
            2 -> CpuLpFontSize.EXTRA_LARGE
            3 -> CpuLpFontSize.XX_LARGE
            else -> CpuLpFontSize.EXTRA_LARGE
        }
    }
}
