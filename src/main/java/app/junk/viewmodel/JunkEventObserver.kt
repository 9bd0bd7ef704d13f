package app.junk.viewmodel

import android.view.View
import androidx.lifecycle.Observer

/** Shows the junk clean page's tip strip once the page's ad has loaded, as the cool-down page's observer does. */
class JunkEventObserver(val fragment: JunkCleanFragment) : Observer<Boolean?> {
    override fun onChanged(value: Boolean?) {
        val header = fragment.binding.headerBinding
        if (value == true) {
            header.tipView.visibility = View.VISIBLE
        } else if (header.tipView.visibility == View.VISIBLE) {
            header.root.visibility = View.INVISIBLE
        }
    }
}
