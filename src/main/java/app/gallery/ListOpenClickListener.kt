/*
 * Opens the recycle confirmation dialog for the activity's picked items. It reports an event,
 * copies the pick list and hands the copy plus a decoded title to the dialog. A ClearAllCallback
 * built over the same copy becomes the listener, and the dialog is shown on the activity's
 * fragment manager.
 */
package app.gallery

import android.view.View
import app.cleanup.dialog.RecycleConfirmDialog
import app.codec.bytes.ByteStringDecoder
import app.gallery.recycled.RecycledPhotosActivity
import app.storage2.EventReporter

class ListOpenClickListener(private val activity: RecycledPhotosActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        val items = activity.pickList()
        EventReporter.report(ByteStringDecoder.decode(byteArrayOf(), 89))
        val fa = activity
        // The dialog and its callback share this copy, so later changes to the activity's pick
        // list do not reach them.
        val selected = ArrayList(items)
        val pickFragment = RecycleConfirmDialog()
        val titleRes = ByteStringDecoder.decode(
            byteArrayOf(),
            194
        )
        pickFragment.setItems(selected, titleRes)
        pickFragment.setListener(ClearAllCallback(selected))
        val fm = fa.getSupportFragmentManager()
        pickFragment.show(
            fm,
            ByteStringDecoder.decode(
                byteArrayOf(),
                78
            )
        )
    }
}
