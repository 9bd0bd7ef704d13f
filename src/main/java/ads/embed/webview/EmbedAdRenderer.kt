/*
 * Renders an embedded ad into a container. It first checks that the container's context leads to
 * an activity, then pads inner embeds, then asks the shared AdLoader to load into a host built
 * from the container. Load results go to a CloseableConsumer wrapping sly, which closes sly on
 * certain statuses.
 */
package ads.embed.webview

import android.view.ViewGroup
import app.events.EventLogs
import app.ad.loader.AdLoader
import app.host.HostFactory
import app.base.common.util.ui.dimen.DimenUtils
import app.kit.android.core.ext.common.findActivity
import com.vig.ads.embed.EmbedAdDisplayAdapter
import com.vig.ads.embed.EmbedAdDisplayAdapter.EmbedAdType
import java.io.Closeable

/**
 * Loads an embedded ad into the given container when it belongs to an activity.
 */
class EmbedAdRenderer : EmbedAdDisplayAdapter.AdRenderer {

    override fun render(container: ViewGroup, sly: Closeable?, embedAdType: EmbedAdType) {
        // If no activity is found, it logs the context's class name and returns before any padding
        // or load.
        findActivity(container.context) ?: let {
            EventLogs.logger()
                .warn("${O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 51)}${container.context?.javaClass?.name}")
            return
        }
        if (embedAdType == EmbedAdType.INNER_EMBED) {
            // Only INNER_EMBED gets side padding, and this call also sets top and bottom padding
            // to 0.
            container.setPadding(DimenUtils.horizontalPadding(), 0, DimenUtils.horizontalPadding(), 0)
        }
        // Decodes the obfuscated string in place.
        val bytes = byteArrayOf()
        // This uses the same backward pairwise XOR as CloseableConsumer, over 9 bytes, with 160
        // applied to byte 0 last.
        for (index in 8 downTo 1) {
            bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
        }
        bytes[0] = (bytes[0].toInt() xor 160).toByte()
        // The resulting string is passed as the first argument to loadAd.
        val remark = String(bytes, Charsets.UTF_8)
        AdLoader
            .getInstance()
            .loadAd(remark, HostFactory.create(container), listener = CloseableConsumer<Any?>(sly))
    }
}
