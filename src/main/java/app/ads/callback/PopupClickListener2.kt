/*
 * On click, dispatches an event carrying the popup view model's parameters, then asks the view
 * model to close the hosting activity.
 */
package app.ads.callback

import android.view.View
import app.config.cache2.EventDispatcher
import com.tz.gg.zz.popup.ui.PopupScenesFragment

class PopupClickListener2(private val fragment: PopupScenesFragment) : View.OnClickListener {

    override fun onClick(v: View?) {
        val bs = byteArrayOf()
        for (i in bs.size - 1 downTo 1) {
            bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
        }
        bs[0] = (bs[0].toInt() xor 218).toByte()
        EventDispatcher.dispatch(
            String(bs, Charsets.UTF_8),
            fragment.viewModel.getParams()
        )

        val viewModel = fragment.viewModel
        // requireActivity throws IllegalStateException if the fragment is no longer attached when
        // the click arrives.
        val activity = fragment.requireActivity()
        viewModel.closeActivity(activity)
    }
}
