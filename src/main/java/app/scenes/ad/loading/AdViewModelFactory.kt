/*
 * Supplies ScenesViewModel instances to a ViewModelProvider, building a fresh one on every create
 * call. It rejects, with IllegalArgumentException, any requested class that is not ScenesViewModel
 * or a supertype of it.
 */
package app.scenes.ad.loading

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class AdViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (!modelClass.isAssignableFrom(ScenesViewModel::class.java)) {
            throw IllegalArgumentException(o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 155))
        }
        // The cast holds because the check above ensures T is ScenesViewModel or one of its
        // supertypes.
        @Suppress("UNCHECKED_CAST")
        return ScenesViewModel() as T
    }
}
