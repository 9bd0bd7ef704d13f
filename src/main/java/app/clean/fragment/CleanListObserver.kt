/*
 * Reacts to each page-request update by binding it to the fragment's cleanup controller and then
 * walking its filter entries. Entries of type 1 rebuild the presenter card: the entry size picks a
 * grade, and a Perfect grade shows the card layout and reports a click event. Any other grade
 * hides the layout, regroups the entry's tags into snapshot rows and pushes them to the card
 * adapter. Entries of any other type are passed to the presenter's section-state update. The
 * card's items list is shared state, cleared and refilled on each non-Perfect pass.
 */
package app.clean.fragment

import app.cache.model.MediaFormat
import app.cache.model.PageRequest
import app.tx.model.Snapshot
import app.stats.events.EventReporter
import app.codec.base64.Base64Decoder
import app.codec.view.ViewVisibilityHelper
import com.vellafen.module.tx.TxCleanFragment
import com.vellafen.module.tx.TxUiHelper
import app.codec.bytes.ByteStringDecoder
import androidx.lifecycle.Observer

class CleanListObserver(val cleanFragment: TxCleanFragment) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        // The cast requires a non-null PageRequest, otherwise it throws before anything is bound.
        val request = value as PageRequest
        // Binding happens first, so the controller reflects the request even when the filter is
        // null.
        cleanFragment.cleanupController.bind(cleanFragment.cleanupController.viewHolder, request)
        val filter = request.filter

        // A null filter or null entries list skips all card and section updates.
        filter?.entries?.forEach {
            when (it.type) {
                1 -> {
                    // The presenter is fetched again for every type-1 entry, so several such
                    // entries each rebuild the same card in turn.
                    TxCleanFragment.getPresenter(cleanFragment).let { card ->
                        val callback = MemoryGroupsCallback(this)
                        // Grade by size: below ~1 MB is perfect, below 50 MB healthy
                        val g: TxUiHelper.GRADE = when {
                            // Comparisons are strict: 500000 is Perfect, exactly 1024000 falls to
                            // Health, 10000000 is Health and 60000000 is Warn.
                            it.size < 1024000L -> TxUiHelper.GRADE.Perfect
                            it.size < 52428800L -> TxUiHelper.GRADE.Health
                            else -> TxUiHelper.GRADE.Warn
                        }

                        if (g == TxUiHelper.GRADE.Perfect) {
                            EventReporter.instance.reportClick(
                                Base64Decoder.decodeBase64WithKey(byteArrayOf(), 202), when (card.viewType) {
                                    2 -> Base64Decoder.decodeBase64WithKey(byteArrayOf(), 198)
                                    4 -> ByteStringDecoder.decode(byteArrayOf(), 27)
                                    else -> Base64Decoder.decodeBase64WithKey(byteArrayOf(), 71)
                                }
                            )
                            ViewVisibilityHelper.setVisibilityChecked(byteArrayOf(), 78, card.binding.collapseBtn, 8)
                            // Passing 0 (View.VISIBLE) shows the card layout for the Perfect
                            // grade.
                            card.binding.layout.setVisibility(0)
                        } else {
                            ViewVisibilityHelper.applyVisibilityChecked(byteArrayOf(), 224, card.binding.collapseBtn, 0)
                            // Passing 8 (View.GONE) hides the card layout for Health and Warn
                            // grades.
                            card.binding.layout.setVisibility(8)
                            // Clearing first stops rows from earlier emissions from piling up in
                            // the shared list.
                            card.items.clear()

                            // Tags are grouped by width. Each width becomes one row, and null tags
                            // leave the list empty.
                            it.tags?.groupBy { it.width }?.forEach {
                                val title = when (it.key) {
                                    1 -> card.mode?.query
                                    4 -> card.mode?.fragment
                                    else -> card.mode?.userInfo
                                } ?: ""
                                var size = 0L
                                val fms = mutableListOf<MediaFormat>()
                                it.value.forEach {
                                    // The row size is the sum of durationUs in the group, so
                                    // formats of 300 and 200 give 500.
                                    size += it.durationUs
                                    fms.add(it)
                                }
                                card.items.add(Snapshot(false, title, size, fms, 1))
                            }
                            // The same list is submitted, then handed to the callback, then fully
                            // redrawn.
                            card.adapter.submitItems(card.items)
                            callback(card.items)
                            card.adapter.notifyDataSetChanged()
                        }
                    }
                }
                else -> {
                    // The type must be non-null here, or the non-null assertion throws.
                    TxCleanFragment.getPresenter(cleanFragment).updateSectionState(it.type!!, it)

                }
            }
        }

    }

}
