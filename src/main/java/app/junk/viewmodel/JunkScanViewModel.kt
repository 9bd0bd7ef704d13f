/*
 * Holds a list of MediaFormat items with a running sum of their durationUs, and builds a Header of
 * tagged suspend actions over that list. updateItems replaces the list, recomputes the sum and
 * publishes it through totalBytesLiveData. createScanJob puts a reload action first when the list
 * is null or empty. It then adds three actions that each wait 700 ms, keep items whose width is 1,
 * 4 or 0, and pass them to ChannelHub with code 1. The actions read items when they run, not when
 * the Header is built.
 */
package app.junk.viewmodel

import androidx.lifecycle.MutableLiveData
import app.call.hub.ChannelHub
import app.cache.model.MediaFormat
import app.codec.base64.Base64Decoder
import app.codec.StringDecoder
import app.config.model.Header
import app.config.model.TaggedAction
import app.diagnostics.shell.DebugLog
import app.ui.base.binding2.BaseViewModel
import kotlinx.coroutines.delay

class JunkScanViewModel : BaseViewModel() {
    /**
     * Null until updateItems is called; filterByType treats null as having no matches.
     */
    private var items: List<MediaFormat>? = null
    /**
     * Sum of durationUs over the current items, for example 100 and 250 give 350.
     */
    var totalBytes: Long = 0
    val totalBytesLiveData: MutableLiveData<Long> = MutableLiveData()

    fun createScanJob(): Header {
        val actions: MutableList<TaggedAction> = ArrayList()
        val currentItems = items
        // Only added when there is nothing to filter, and added before the filter actions so it
        // comes first in the list.
        if (currentItems == null || currentItems.isEmpty()) {
            actions.add(
                TaggedAction(
                    StringDecoder.decode(byteArrayOf(), 195),
                    suspend {
                        reloadItems(this@JunkScanViewModel)
                    })
            )
        }
        actions.add(
            TaggedAction(
                StringDecoder.decode(byteArrayOf(), 17),
                suspend {
                    // The delay comes before the filter, so the items used are whatever the list
                    // holds after the wait.
                    delay(700)
                    val selected = filterByType(this@JunkScanViewModel, 1)
                    ChannelHub.instance.process(1, selected)
                    true
                })
        )
        actions.add(
            TaggedAction(
                StringDecoder.decode(byteArrayOf(), 12),
                suspend {
                    delay(700)
                    val selected = filterByType(this@JunkScanViewModel, 4)
                    ChannelHub.instance.process(1, selected)
                    true
                })
        )
        actions.add(
            TaggedAction(
                Base64Decoder.decode(byteArrayOf(), 200), suspend {
                    delay(700)
                    val selected = filterByType(this@JunkScanViewModel, 0)
                    ChannelHub.instance.process(1, selected)
                    true
                })
        )
        return Header(
            StringDecoder.decode(byteArrayOf(), 157),
            "", actions
        )
    }

    fun updateItems(newItems: List<MediaFormat>?) {
        items = newItems
        // Reset first so totals never carry over between lists; a null list leaves the total at 0.
        totalBytes = 0
        if (newItems != null) {
            for (item in newItems) {
                totalBytes += item.durationUs
                // Logs the running total after each item is added.
                DebugLog.logInfo(
                    Base64Decoder.decode(byteArrayOf(), 218),
                    StringDecoder.decode(byteArrayOf(), 76) + totalBytes + StringDecoder.decode(
                        byteArrayOf(),
                        203
                    ) + item.durationUs
                )
            }
        }
        // LiveData.value must be set on the main thread.
        totalBytesLiveData.value = totalBytes
    }

    companion object {
        init {
            // Decoded once when the class loads; the result is unused.
            Base64Decoder.decode(byteArrayOf(), 218)
        }

        /**
         * Keeps items whose width equals type, in their original order, so widths [1, 4, 1] with
         * type 1 keep the first and third.
         */
        private fun filterByType(vm: JunkScanViewModel, type: Int): List<MediaFormat> {
            val result: MutableList<MediaFormat> =
                ArrayList()
            val list = vm.items
            if (list != null) {
                for (mf in list) {
                    if (type == mf.width) {
                        result.add(mf)
                    }
                }
            }
            return result
        }
    }
}
