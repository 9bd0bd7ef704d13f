/*
 * Adapts a CpuNewsItem into a BaseItem for the feed. Title, text and icon are read straight from
 * rawData on each access. The image URLs are turned into ImageLoadTarget children once, at
 * construction.
 */
package app.cpu.feed

import android.view.View
import app.ad.ui.AdViewBinder
import app.ad.ui.BaseItem
import app.ad.ui.ImageLoadTarget
import app.common.log.Log2

class CpuAdItem(title: String, val rawData: CpuNewsItem) :
    BaseItem(title) {
    /**
     * Computed once at construction. A null imageUrls gives an empty list, so children is never
     * null.
     */
    val textTags: List<AdViewBinder> =
        rawData.imageUrls?.let { it.map { tags -> ImageLoadTarget(tags) } }
            ?: emptyList()

    override val title: CharSequence
        get() = rawData.title

    override val subtitle: CharSequence
        get() = rawData.subtitle

    /**
     * A null footer, description or hint becomes an empty string.
     */
    override val footer: String
        get() = rawData.footer ?: ""

    override val description: String
        get() = rawData.description ?: ""

    override val hint: String
        get() = rawData.hint ?: ""
    override val icon: CharSequence
        get() = rawData.icon

    override val children: List<AdViewBinder>
        get() = textTags

    /**
     * Targets that are not a View are ignored. With a View, the impression is reported to cpuData
     * before a log line is written.
     */
    override fun onClick(target: Any?) {
        val view = target as? View ?: return
        rawData.cpuData.onImpression(view)
        Log2.tag(o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 55))
            .log(o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 173))
    }
}
