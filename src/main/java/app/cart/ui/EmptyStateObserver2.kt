/*
 * Dims the two views and turns off their clicks when the observed list is empty, and restores them
 * otherwise.
 */
package app.cart.ui

import androidx.lifecycle.Observer

class EmptyStateObserver2<T>(val holder: SelectFragment) : Observer<T> {
    override fun onChanged(t: T) {
        // The value is cast to a list, so a value that is not a list throws here.
        if ((t as List<*>).isEmpty()) {

            val button = holder.binding.button
            button.isClickable = false
            // An alpha of 0.5 marks the view as disabled; 1.0 restores full opacity.
            holder.binding.button.alpha = 0.5f

            val hintView = holder.binding.hintView
            hintView.isClickable = false
            holder.binding.hintView.alpha = 0.5f
        } else {

            val button = holder.binding.button
            button.isClickable = true
            holder.binding.button.alpha = 1.0f

            val hintView = holder.binding.hintView
            hintView.isClickable = true
            holder.binding.hintView.alpha = 1.0f
        }
    }
}
