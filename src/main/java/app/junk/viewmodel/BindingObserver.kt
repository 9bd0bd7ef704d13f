/*
 * Shows the fragment's included text view when the observed value passes the boolean check, and
 * otherwise hides it.
 */
package app.junk.viewmodel

import android.view.View
import androidx.lifecycle.Observer
import shared.checks.BooleanCheck

class BindingObserver<T>(@JvmField val fragment: JunkCleanFragment) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        if (BooleanCheck.checkBoolean(byteArrayOf(), 39, value as Boolean?)) {
            fragment.binding.includedLayout.textView.visibility = View.VISIBLE
        } else {
            // Only a visible view is set invisible, so a gone view stays gone.
            if (fragment.binding.includedLayout.textView.visibility == View.VISIBLE) {
                fragment.binding.includedLayout.textView.visibility = View.INVISIBLE
            }
        }
    }
}
