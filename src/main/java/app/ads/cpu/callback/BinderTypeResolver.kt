/*
 * Chooses which of the five feed adapter classes draws each Placement, for the linker built in
 * initLinker.
 */
package app.ads.cpu.callback

import kotlin.reflect.KClass
import app.list.binding.BaseFeedAdapter
import app.ui.model.Placement
import app.prirotor.click.ImageNewsAdapter
import app.prirotor.click.NewsImageAdapter
import app.prirotor.click.TextNewsAdapter
import app.ads.cpu.feed.binder.NewsVideoAdapter
import app.prirotor.click.NewsAdDelegate

/**
 * Type 3 maps to video and type 4 to the ad delegate. Other types go by tag count, with null
 * counted as zero. Three or more tags select ImageNewsAdapter, one or two select NewsImageAdapter,
 * and none selects TextNewsAdapter. The Int argument is ignored.
 */
val BinderTypeResolver: (Int, Placement) -> KClass<out BaseFeedAdapter> = { _: Int, data: Placement ->
    when (data.type) {
        3 -> NewsVideoAdapter::class
        4 -> NewsAdDelegate::class
        else -> when {
            (data.tags?.size ?: 0) >= 3 -> ImageNewsAdapter::class
            (data.tags?.size ?: 0) > 0 -> NewsImageAdapter::class
            else -> TextNewsAdapter::class
        }
    }
}
