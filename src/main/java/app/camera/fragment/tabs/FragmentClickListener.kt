/*
 * On a click, shows a toast of decoded text, then navigates from the fragment's context to a
 * decoded route, passing one decoded extra.
 */
package app.camera.fragment.tabs

import android.view.View
import com.mc.cpyr.module_magic_camera.view.fragment.FenriZaFragment
import app.config.cache2.EventDispatcher
import app.nav.route.RouterNavigator
import app.codec.ByteStrings

class FragmentClickListener(
    private val fragment: FenriZaFragment
) : View.OnClickListener {

    override fun onClick(view: View) {
        EventDispatcher.ToastHelper.show(
            ByteStrings.StringDecoder.StringDecoder.ByteStringDecoder(byteArrayOf(), 135)
        )

        // requireContext throws if the fragment is detached, so the click must come while it is
        // attached.
        RouterNavigator.navigateWithExtra(
            fragment.requireContext(),
            ByteStrings.StringDecoder.StringDecoder.ByteStringDecoder(byteArrayOf(), 221),
            ByteStrings.StringDecoder.StringDecoder.ByteStringDecoder(byteArrayOf(), 25)
        )
    }
}
