/*
 * Shows the fragment's header tip view when the observed value passes TextHelper.checkBoolean, and
 * otherwise hides it.
 */
package app.cooldown.viewmodel

import android.view.View
import androidx.lifecycle.Observer
import app.text.TextHelper

class TaskVisibilityObserver<T> constructor(val fragment: CoolDownFragment) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        // A non-null value that is not a Boolean throws ClassCastException here.
        if (TextHelper.checkBoolean(byteArrayOf(-97, -21), 246, value as Boolean?)) {
            fragment.binding.header.tipView.visibility = View.VISIBLE
        } else {
            // Only a visible tip is switched to INVISIBLE, which keeps its layout space, while a
            // GONE tip stays GONE.
            if (fragment.binding.header.tipView.visibility == View.VISIBLE) {
                fragment.binding.header.tipView.visibility = View.INVISIBLE
            }
        }
    }
}
