/*
 * Reacts to UiState changes for a fragment: an error message is logged under the fragment's class
 * name, shown as a toast, then passed to onError, and other states do nothing.
 */
package app.common.base

import androidx.lifecycle.Observer
import app.lib.util.log.TagLogger

class StateObserver<T>(private val fragment: BaseFragment) : Observer<T> {
    override fun onChanged(value: T) {
        // A value that isn't a UiState throws ClassCastException here.
        val state = value as UiState?
        when (state) {
            is LoadingState -> {}
            is MessageState -> state.message?.let {
                TagLogger.withTag(fragment::class.java.simpleName).log(it)
                fragment.showToast(it)
                fragment.onError(it)
            }
            is EmptyScope -> {}
            null -> {}
        }
    }
}
