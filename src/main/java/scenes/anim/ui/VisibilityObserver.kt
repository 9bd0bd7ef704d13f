/*
 * Shows or hides the tip area of a ScenesAnimFragment on each LiveData change; values must be
 * Boolean because onChanged casts them.
 */
package scenes.anim.ui

import android.view.View
import androidx.lifecycle.Observer
import app.text.TextHelper

class VisibilityObserver<T>(private val fragment: ScenesAnimFragment) :
    Observer<T> {
    override fun onChanged(i_visible: T) {
        if(TextHelper.checkBoolean(byteArrayOf(), 169, i_visible as Boolean)){
            fragment.getBinding().tipBinding.tipView.visibility = View.VISIBLE
        }else{
            // Hides the tip root without collapsing it, but only when tipView is visible.
            if(fragment.getBinding().tipBinding.tipView.visibility == View.VISIBLE){
                fragment.getBinding().tipBinding.root.visibility = View.INVISIBLE
            }
        }
    }

}
