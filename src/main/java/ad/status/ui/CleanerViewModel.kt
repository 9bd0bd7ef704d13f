/*
 * Click handler for a view. It dispatches an event through the shared event dispatcher, then shows
 * a gallery dialog on the activity's fragment manager, ignoring whatever result it emits.
 */
package ad.status.ui

import android.view.View
import app.codec.StringDecoder
import app.config.cache2.EventDispatcher
import app.changebg.edit.BackgroundEditActivity
import com.mc.cpyr.molule_change_background.view.dialog.GalleryDialogFragment

class CleanerViewModel(val activity: BackgroundEditActivity) : (View) -> Unit {
    override fun invoke(it: View) {
        EventDispatcher.instance
            .dispatchEvent(StringDecoder.decode(byteArrayOf(), 71))
        GalleryDialogFragment
            .newInstance(StringDecoder.decode(byteArrayOf(), 161))
            .showForResult(activity.supportFragmentManager, StringDecoder.decode(byteArrayOf(), 162))
            .subscribe { }
    }
}
