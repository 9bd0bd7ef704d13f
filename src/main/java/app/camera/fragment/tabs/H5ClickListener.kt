/*
 * On a click, this logs an event first. Then, only while the fragment is attached to an activity,
 * it looks up an H5Play service through RouteNavigator and calls canPlay with the fragment's
 * context.
 */
package app.camera.fragment.tabs

import android.view.View
import app.config.cache2.EventDispatcher
import app.browser.RouteNavigator
import com.mc.cpyr.module_magic_camera.view.fragment.FenriZaFragment
import com.tz.gg.pipe.h5.H5Play
import shield.text.TextCipher

class H5ClickListener(
    val fragment: FenriZaFragment
) : View.OnClickListener {
    override fun onClick(v: View) {
        EventDispatcher.onEvent(TextCipher.decode(byteArrayOf(), 164))
        val activity = fragment.activity
        if (activity != null) {
            val navigator =
                RouteNavigator.instance.getService(TextCipher.decode(byteArrayOf(), 215)) as H5Play?
            if (navigator != null) {
                val context = fragment.requireContext()
                navigator.canPlay(context)
            }
        }
    }
}
