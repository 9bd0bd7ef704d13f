package app.cart.ui

import app.cache.model.MediaFormat
import app.cache.model.ResultCallback
import app.cache.util.CoroutineLauncher
import app.gallery.removal.RemovalQueue
import app.selection.SelectionManager
import app.media.model.ParcelRecord
import com.vellafen.module.cyleLor.VideoCleanFragment
import kotlin.jvm.internal.Ref

/**
 * Hands a copy of the current selection to a new removal queue; every result
 * reported back is removed from the fragment's data.
 */
class MediaScanTask(val fragment: VideoCleanFragment) : Runnable {

    override fun run() {
        try {
            val delete = ArrayList<MediaFormat>()
            delete.addAll(SelectionManager.instance.items)
            fragment.viewModelFactory = RemovalQueue()
            fragment.viewModelFactory?.enqueue(
                fragment.requireActivity(),
                delete,

                ScanCallback(this, delete)
            )
        } catch (e: Exception) {
        }
    }

    /**
     * Receives each processed record and removes the matching items.
     * @param list the items handed to the removal queue
     */
    inner class ScanCallback(
        val outer: MediaScanTask,
        private val list: List<MediaFormat>
    ) : ResultCallback<Any?> {
        override fun accept(t: Any?) {
            val it = t as ParcelRecord?
            val removal = RemoveMediaCoroutine2(this, Ref.ObjectRef<Iterator<MediaFormat>>().apply {
                element = list.iterator()
            }, it)
            CoroutineLauncher.launch { removal.removeMedia() }
        }
    }
}
