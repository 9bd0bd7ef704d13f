package app.gallery.manager

import androidx.lifecycle.MutableLiveData
import app.data.model.RecordEntity
import app.feature.gallery.job.CleanupJob
import app.gallery.job.recycled.CompletelyDeleteJob
import app.gallery.media.job.RemoveExecutor

/**
 * The recycle bin's selection, one for the process: the picked records of both tabs ([recycledData]; the bin page
 * and its tabs observe it), changed by the rows' check boxes, the tabs' select-all and the restore/delete actions.
 */
class GalleryManager private constructor() {

    val recycledData = MutableLiveData<List<RecordEntity>>()

    /** The same selection, as the tabs observe it. */
    val liveData: MutableLiveData<List<RecordEntity>> get() = recycledData

    val selection = Selection()

    inner class Selection {
        fun getSelected(): List<RecordEntity>? = recycledData.value

        fun setSelected(items: List<RecordEntity>) {
            recycledData.value = items
        }

        fun selectedItems(): List<RecordEntity>? = getSelected()
    }

    /** Picks [items] (a tab's records), or drops them from the selection when [unselect] is set. */
    fun selectAll(items: List<RecordEntity>, unselect: Boolean) = update(items, unselect)

    /** Drops [items] from the selection when [remove] is set, else adds those not yet picked. */
    fun update(items: List<RecordEntity>, remove: Boolean) {
        val selected = ArrayList(recycledData.value ?: emptyList())
        if (remove) {
            selected.removeAll(items.toSet())
        } else {
            items.filterNot { selected.contains(it) }.forEach { selected.add(it) }
        }
        recycledData.value = selected
    }

    /** Purges [items] from the bin (file and record) and, with [unselect], drops them from the selection. */
    fun deleteRecords(items: List<RecordEntity>, unselect: Boolean) {
        val executor = RemoveExecutor()
        items.forEach { executor.execute(CompletelyDeleteJob(CleanupJob.RemoveWorker(it))) }
        if (unselect) {
            update(items, true)
        }
    }

    /** Purges one record from the bin (the preview's delete) and drops it from the selection. */
    fun handleRecord(record: RecordEntity) = deleteRecords(listOf(record), true)

    /** A record restored from the bin (the preview's restore): it leaves the selection. */
    fun onRecycled(record: RecordEntity) = update(listOf(record), true)

    companion object {
        private val shared by lazy { GalleryManager() }

        @JvmStatic
        fun getInstance(): GalleryManager = shared

        @JvmStatic
        fun instance(): GalleryManager = shared
    }
}
