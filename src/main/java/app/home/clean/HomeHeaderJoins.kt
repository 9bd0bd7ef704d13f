package app.home.clean

import app.cache.junk.DocumentJob
import app.cache.model.CacheEntry
import app.cache.model.PageBatch
import app.cache.model.PageRequest
import java.util.concurrent.atomic.AtomicBoolean

/*
 * The junk engine's names as the home header (HomeHeaderFragment, CleanStateObserver, HomeHeaderRefresh) calls them:
 * a job's state (PageRequest: [mode] = pageSize, [items] = its batch), a batch's entries ([channels], [items]) and
 * total ([size] = timestamp, where the scan adds up the sizes), and the job's run switch ([selected] = active).
 */

/** ScenesHost's factory under the name that the header gives it. */
internal typealias ScenesHostFactory = HomeViewModelFactory

val PageRequest.mode: Int get() = pageSize
val PageRequest.items: PageBatch? get() = batch
val PageRequest.text: PageBatch? get() = batch

val PageBatch.channels: MutableList<CacheEntry>? get() = entries
val PageBatch.items: MutableList<CacheEntry>? get() = entries
val PageBatch.size: Long get() = timestamp

val DocumentJob.selected: AtomicBoolean get() = active

/** A state of [mode] with [items], as the header's observer builds the one it shows when a scan is done. */
fun CleanUiState(mode: Int, items: PageBatch?): PageRequest = PageRequest(mode, items)

/** A batch of [items] with the scan's [timestamp] (the total the scan added up); [totalSize] and [totalCount] are
 *  the kept entries' total and number, which the batch does not hold. */
@Suppress("UNUSED_PARAMETER")
fun PageBatch(items: List<CacheEntry>, timestamp: Long, totalSize: Long, totalCount: Int): PageBatch =
    PageBatch(null, timestamp, items.toMutableList())

/** Where an entry's files lie: reached through a granted document tree ([accessibility], a file with a document
 *  uri, as the job deletes it) or by plain path ([sandbox]). */
class EntryPlace(val sandbox: Boolean, val accessibility: Boolean)

val CacheEntry.path: EntryPlace
    get() {
        val files = tags.orEmpty()
        return EntryPlace(files.any { it.uri == null }, files.any { it.uri != null })
    }
