/*
 * Handles a tap on an entry in the cleanup dialog's grid. It reports the click with the entry's
 * title, closes the owning dialog, and then passes the entry to that dialog's itemListener.
 */
package app.cleanup.dialog

import android.view.View
import app.media.model.MediaItem2
import app.storage2.EventReporter
import app.ui.base2.BaseRecyclerAdapter.OnItemClickListener

class BaseCleanupFragment(
    private val fragment: CleanupDialogFragment
) : OnItemClickListener<MediaItem2> {

    /**
     * A null item throws at this point, before any event is reported.
     */
    override fun onItemClick(view: View, position: Int, item: MediaItem2?) { val data = item!!
        EventReporter.reportClick(
            O00OOO.O00OOO.ooO0oo0O.o0o000O0.o0o000O0.o0Ooo0Oo(byteArrayOf(), 132, StringBuilder(), data.title)
        )
        // The dialog is dismissed for every tap, even when the entry is not forwarded afterwards.
        fragment.dismiss()
        // only entries with a mime type are forwarded to the caller
        if (data.mimeType.isNotEmpty()) {
            fragment.itemListener?.onItemClick(view, position, data)
        }
    }
}
