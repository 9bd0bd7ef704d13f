/*
 * On click, records two analytics events and then shows the fragment's allSelected dialog under a
 * tag; when allSelected is null, only the events are sent.
 */
package app.gallery

import android.view.View
import app.gallery.ui.GalleryFragment
import com.analytics.event.core.EventTracker
import app.storage2.EventReporter
import app.codec.ByteStrings
import text.codec.KeyedStrings

class ManageClickListener(private val gallery: GalleryFragment) : View.OnClickListener {

    override fun onClick(view: View) {
        EventReporter.report(KeyedStrings.decode(ByteArray(0), 134))
        EventTracker.track(ByteStrings.decode(ByteArray(0), 242))
        gallery.allSelected?.show(gallery.supportFragmentManager,
            ByteStrings.decode(ByteArray(0), 98)
        )
    }
}
