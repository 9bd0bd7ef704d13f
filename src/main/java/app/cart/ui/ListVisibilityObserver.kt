/*
 * Reacts to each LiveData change by copying the view model's current tags into the fragment,
 * showing either the empty view or the list and footer, then reapplying the filter for the first
 * item id.
 */
package app.cart.ui

import android.view.View
import app.codec.base64.Base64Decoder
import app.cache.model.CacheEntry
import app.stats.events.EventReporter
import app.cache.viewmodel.CleanupViewModel
import app.main.view.binding.FileRowViews
import app.codec.bytes.ByteStringDecoder
import androidx.lifecycle.Observer

class ListVisibilityObserver<T>(@JvmField val host: CleanupFragment) : Observer<Any?> {
    override fun onChanged(entry: Any?) {
        val media = entry as CacheEntry
        // items becomes null when the view model has no current item, and null counts as empty
        // below.
        host.items = (host.requireViewModel() as CleanupViewModel).currentItem?.tags
        // Without items the empty view is shown instead of the list
        if (host.items.isNullOrEmpty()) {
            val size = (host.requireViewModel() as CleanupViewModel).cacheSize
            // The second label is chosen by cacheSize: 2 and 4 each map to their own label, and
            // every other value maps to a third.
            EventReporter.instance.reportClick(
                ByteStringDecoder.decode(byteArrayOf(), 101),
                when (size) {
                    2 -> Base64Decoder.decodeBase64WithKey(byteArrayOf(), 198)
                    4 -> ByteStringDecoder.decode(byteArrayOf(), 27)
                    else -> Base64Decoder.decodeBase64WithKey(byteArrayOf(), 71)
                }
            )
            (host.requireBinding() as FileRowViews).emptyView.visibility = View.VISIBLE
            (host.requireBinding() as FileRowViews).contentView.visibility = View.GONE
            (host.requireBinding() as FileRowViews).footerView.visibility = View.GONE
        } else {
            (host.requireBinding() as FileRowViews).emptyView.visibility = View.GONE
            (host.requireBinding() as FileRowViews).contentView.visibility = View.VISIBLE
            (host.requireBinding() as FileRowViews).footerView.visibility = View.VISIBLE
        }
        // itemIds must hold at least one element, or the indexing throws; the filter is reapplied
        // whether or not the list is empty.
        CleanupFragment.applyFilter(host, (host.itemIds[0] as Number).toInt())
    }
}
