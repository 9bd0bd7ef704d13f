package app.cpu.feed

import android.view.View
import androidx.core.util.Consumer

/**
 * The click holder of a CPU post that the feed's mapper made (it keeps the mapper). The feed's
 * [ClickDispatcher] gives it the tapped row and then hands the tap to the SDK item, which opens the post.
 */
class ItemClickAction(@JvmField val mapper: Any) : Consumer<View> {
    override fun accept(view: View) {
    }
}
