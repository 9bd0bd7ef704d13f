/*
 * Removes matching media from the view model's cache entry on the main dispatcher, then hides the
 * loading indicator. The iterator is shared through a Ref, so one call drains it and a later call
 * finds nothing left.
 */
package app.cart.ui

import app.cache.model.MediaFormat
import app.cart.event.CacheEvent
import app.selection.SelectionManager
import app.media.model.ParcelRecord
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import kotlinx.coroutines.Dispatchers

internal class RemoveMediaCoroutine(private val owner: MediaLoadCallback, private val items: Ref.ObjectRef<Iterator<MediaFormat>>, private val target: ParcelRecord?) {
    suspend fun removeMedia() {
        withContext(Dispatchers.Main) {
            // Drops every item of the target record from the cached entry and updates its total size
            while (items.element.hasNext()) {
                val media = items.element.next()
                // With no target every item is skipped, yet the iterator is still drained and
                // loading is still dismissed.
                if (target == null) continue
                if (media.drmInitData!!.key == target.key) {
                    val entry = ImageCleanFragment.getViewModel(owner.fragment.viewModel).cacheEntry
                    if (entry != null) {
                        // The entry size shrinks by each removed item's durationUs; 5000 minus
                        // 1200 leaves 3800.
                        entry.size -= media.durationUs
                    }
                    (entry!!.tags as MutableList<MediaFormat>).remove(media)

                    ImageCleanFragment.getViewModel(owner.fragment.viewModel).cleanupHolder.notifyItemChanged(entry)
                    SelectionManager.CleanupActionsHolder.obtainCleanupActions().removeItem(media)
                    // Event code 2 is posted once per removal, so three matches post three events.
                    EventBus.getDefault().post(CacheEvent(2, ImageCleanFragment.getViewModel(owner.fragment.viewModel).cacheEntry!!))
                }
            }
            owner.fragment.viewModel.dismissLoading()
        }

    }
}
