/*
 * Observes a document list and lets DocumentsFragment's clear and select-all controls be tapped
 * only when the list has entries; when it is empty they are unclickable and dimmed to half
 * opacity.
 */
package app.cart.ui

import androidx.lifecycle.Observer

class EmptyStateObserver3<T>(private val binding: DocumentsFragment) : Observer<T> {
    override fun onChanged(documents: T) {
        // The value is cast to List, so a value that is not a list throws here.
        if ((documents as List<*>).isEmpty()) {
            DocumentsFragment.requireBinding(binding).tvClear.isClickable = false
            DocumentsFragment.requireBinding(binding).tvClear.alpha = 0.5f
            DocumentsFragment.requireBinding(binding).tvSelectAll.isClickable = false
            DocumentsFragment.requireBinding(binding).tvSelectAll.alpha = 0.5f
        } else {
            DocumentsFragment.requireBinding(binding).tvClear.isClickable = true
            DocumentsFragment.requireBinding(binding).tvClear.alpha = 1f
            DocumentsFragment.requireBinding(binding).tvSelectAll.isClickable = true
            DocumentsFragment.requireBinding(binding).tvSelectAll.alpha = 1f
        }
    }
}
