/*
 * On each new image list, this logs a label, switches the header layout to scroll with the
 * content, and hands the list to the fragment's viewModel5.
 */
package app.camera.fragment.tabs

import androidx.lifecycle.Observer
import app.camera.image.LogFactory
import app.ui.imagecard.model.ImageList
import app.codec.StringDecoder
import com.google.android.material.appbar.AppBarLayout
import com.mc.cpyr.module_magic_camera.view.fragment.FenriZaFragment

class ResultObserver(val fragment: FenriZaFragment) :
    Observer<ImageList> {
    override fun onChanged(frames: ImageList) {
        LogFactory.createLogger().label(StringDecoder.decode(byteArrayOf(), 141))

        val layoutParams = fragment.binding.headerLayout.layoutParams as AppBarLayout.LayoutParams
        // Assigning here replaces every flag set before with SCROLL alone.
        layoutParams.scrollFlags = AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL
        fragment.viewModel5
            .setList(frames)
    }
}
