/*
 * Copies the selected cleanup records and hands the items to a new RemovalQueue stored on the
 * fragment. For each record the queue passes back, the callback starts a ScopeHelper coroutine.
 * The coroutine adds the record's length to ResultTxObserver.mediaDeleteSize and removes it
 * through GalleryHelper. It then runs RemoveMediaCoroutine over the view model's cache entry tags
 * and drops the matching record from its own pending list.
 */
package app.cart.ui

import app.cache.model.ResultCallback
import app.gallery.removal.RemovalQueue
import app.media.model.ParcelRecord
import app.selection.SelectionManager
import app.storage.cache.ScopeHelper

/**
 * 复制待清理的记录，交给 RemovalQueue 处理
 */
class MediaLoadTask constructor(fragment: ImageCleanFragment) : Runnable {
    private val fragment: ImageCleanFragment = fragment
    override fun run() {
        // Any exception thrown while building the lists or enqueueing, for example from
        // requireActivity on a detached fragment, is caught and ignored.
        try {
            val cleanupActions = SelectionManager.obtainCleanupActions()
            //所有记录
            val mediaRecords: MutableList<ParcelRecord> = cleanupActions.items.mapNotNull { it.drmInitData }.toMutableList()
            //要删除的媒体记录
            val medias: MutableList<ParcelRecord> = ArrayList<ParcelRecord>()
            // medias is a separate list, so the callback can remove entries without touching the
            // list built from drmInitData.
            medias.addAll(mediaRecords)
            fragment.mediaLoader = RemovalQueue()
            fragment.mediaLoader?.enqueue(
                fragment.requireActivity(), cleanupActions.items.toList(), MediaLoadCallback(medias)
            )
        } catch (e: Exception) {
            // 忽略异常
        }
    }

    inner class MediaLoadCallback(private val medias: MutableList<ParcelRecord>) : ResultCallback<ParcelRecord?> {
        /** The page that the removal runs for. */
        val fragment: ImageCleanFragment get() = this@MediaLoadTask.fragment

        override fun accept(o: ParcelRecord?) {
            val record: ParcelRecord? = o
            ScopeHelper.launch {
                ResultTxObserver.mediaDeleteSize += record!!.length
                app.gallery.GalleryHelper.mediaRemove(record)
                // the page drops the removed file from its group and its selection
                RemoveMediaCoroutine(this@MediaLoadCallback, kotlin.jvm.internal.Ref.ObjectRef<Iterator<app.cache.model.MediaFormat>>().apply {
                    // A null cache entry or null tags give an empty iterator rather than a
                    // failure.
                    element = fragment.viewModel.cacheEntry?.tags.orEmpty().toList().iterator()
                }, record).removeMedia()
                //根据资产id过滤
                var recordIterator: MutableIterator<ParcelRecord> =
                    medias.iterator()
                // Only the first record with the same parcel id is removed; the break ends the
                // scan, so any duplicates stay in the list.
                while (recordIterator.hasNext()) {
                    val current: ParcelRecord = recordIterator.next()
                    if (current.getParcelId() == record.getParcelId()) {
                        recordIterator.remove()
                        break
                    }
                }
            }
        }
    }


}
