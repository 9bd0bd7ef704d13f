/*
 * Clicking the bound view asks the preview screen to show its share dialog. The confirm action
 * passes the record at the current index to the record manager, and the third argument is a
 * callback that does nothing.
 */
package app.gallery

import android.view.View
import app.gallery.manager.RecordManager
import gallery.preview.PreviewActivity
import app.codec.ByteStrings

class ActionClickListener(private val owner: PreviewActivity) : View.OnClickListener {
    override fun onClick(view: View) {
        owner.showShareDialog(
            ByteStrings.StringDecoder.ByteStringDecoder.decode(byteArrayOf(), 155),
            {
                // The index is read when the action runs, not when the click happens, so it
                // follows any page change made in between.
                val record = owner.mediaList[owner.currentIndex]
                RecordManager.getInstance().handleRecord(record)
            },
            NoOpCallback
        )
    }
    object NoOpCallback : () -> Unit {
        override fun invoke() {}
    }
}
