/*
 * Removes from the fragment's view model each item that matches a reported record, on the main
 * thread. It reads the items through the shared iterator passed in. For each item whose summary
 * matches the record, it updates the size and tags list, notifies the adapter, unselects the item
 * and posts a change event. After the loop, it refreshes the fragment status once.
 */
package app.cart.ui

import app.cache.model.MediaFormat
import app.cart.event.MediaChangeEvent
import app.selection.SelectionManager
import app.media.model.ParcelRecord
import com.vellafen.module.cyleLor.VideoCleanFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import kotlin.jvm.internal.Ref

class RemoveMediaCoroutine2(
    private val outer: MediaScanTask.ScanCallback,
    private val type: Ref.ObjectRef<Iterator<MediaFormat>>,
    private val cacheEntry: ParcelRecord?
) {
    suspend fun removeMedia() {

        // Switches to the main dispatcher because the view model, the adapter and the fragment
        // status are changed here.
        withContext(Dispatchers.Main) {
            class RemoveLoopCoroutine {
                fun run() {
                    val type = type
                    // The loop uses up the iterator. With a null record, every item is skipped,
                    // but the fragment status is still refreshed.
                    while (type.element.hasNext()) {
                        val format = type.element.next()
                        if (cacheEntry == null) {
                            continue
                        }
                        // Items match by equal summary, so every item sharing the record's summary
                        // is removed, not just the first.
                        if (format.drmInitData!!.summary == cacheEntry.summary) {
                            val cacheBean = VideoCleanFragment.requireViewModel(outer.outer.fragment).cacheEntry
                            cacheBean?.apply {
                                // Size drops by the item's duration, for example from 500 to 380
                                // when durationUs is 120.
                                size -= format.durationUs
                            }
                            (cacheBean!!.tags as MutableList<MediaFormat>).remove(format)


                            with(VideoCleanFragment.requireViewModel(outer.outer.fragment).adapter) {
                                notifyItemRemoved(cacheBean!!)
                            }

                            SelectionManager.instance.unselect(format)

                            val viewBean =
                                VideoCleanFragment.requireViewModel(outer.outer.fragment).cacheEntry!!

                            // One event with code 2 is posted per removed item.
                            EventBus.getDefault().post(MediaChangeEvent(2, viewBean))
                        }
                    }
                }
            }
            val run = RemoveLoopCoroutine()
            run.run()
            outer.outer.fragment.updateStatus()
        }
    }
}
