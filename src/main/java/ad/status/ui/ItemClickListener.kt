/*
 * Handles taps on the thumbnail list. Each tap logs its position. Only a tap on a different item
 * changes the selection: it reports analytics with the item's name, moves the selection in both
 * the adapter and the activity, redraws the list, and pushes the item's source and name into the
 * edit view model.
 */
package ad.status.ui

import android.view.View
import com.analytics.sdk.api.EventReporter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import app.gallery.adapter.ThumbnailAdapter
import com.changebg.core.common.log.Logger
import app.changebg.edit.BackgroundEditActivity

class ItemClickListener(private val activity: BackgroundEditActivity) : OnItemClickListener {
    override fun onItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        Logger.get().log(o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 158) + position)

        // Example: selectedIndex 2 and tap 2 only logs; tap 5 sets both indexes to 5.
        if (activity.selectedIndex != position) {
            EventReporter.report(o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 250))
            EventReporter.reportWithParams(O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 150),  mapOf(O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 50) to activity.items[position].name))
            (adapter as ThumbnailAdapter).selectedIndex = position
            activity.selectedIndex = position
            // A full refresh redraws both the old and the new selected thumbnail.
            adapter.notifyDataSetChanged()
            activity.editViewModel.selectedSource.set( activity.items[position].source)
            activity.editViewModel.selectedName.set( activity.items[position].name)
        }
    }
}
