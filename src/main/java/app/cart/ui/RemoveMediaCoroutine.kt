package app.cart.ui

import app.cache.model.MediaFormat
import app.cart.event.CacheEvent
import app.selection.SelectionManager
import app.media.model.ParcelRecord
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.withContext
import o0OooO0.oO0oO0oO.o0o000O0.o0ooOO00
import oo00o00.o0o000O0.o0OOo000.oOO0OO00_2

internal class RemoveMediaCoroutine(private val owner: MediaLoadCallback, private val items: Ref.ObjectRef<Iterator<MediaFormat>>, private val target: ParcelRecord?) {
    suspend fun removeMedia() {
        withContext(oOO0OO00_2.oO0oO0oO) {
            // Drops every item of the target record from the cached entry and updates its total size
            while (items.element.hasNext()) {
                val media = items.element.next()
                if (target == null) continue
                if (media.drmInitData!!.key == target.key) {
                    val entry = ImageCleanFragment.getViewModel(owner.fragment.viewModel).cacheEntry
                    if (entry != null) {
                        entry.size -= media.durationUs
                    }
                    (entry!!.tags as MutableList<MediaFormat>).remove(media)

                    ImageCleanFragment.getViewModel(owner.fragment.viewModel).cleanupHolder.notifyItemChanged(entry)
                    SelectionManager.CleanupActionsHolder.obtainCleanupActions().removeItem(media)
                    o0ooOO00.oO0oO0oO().O00OOO(CacheEvent(2, ImageCleanFragment.getViewModel(owner.fragment.viewModel).cacheEntry!!))
                }
            }
            owner.fragment.viewModel.dismissLoading()
        }

    }
}
