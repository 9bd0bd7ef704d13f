/*
 * Supplies view models to a ViewModelProvider; only GuideComponent can be built, and any other
 * class is rejected with an IllegalArgumentException.
 */
package app.guide.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class ViewModelFactory : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(
        modelClass: Class<T>
    ): T {
        // True when modelClass is GuideComponent or one of its supertypes, so asking for ViewModel
        // also yields a GuideComponent.
        if (modelClass.isAssignableFrom(GuideComponent::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return GuideComponent() as T
        }
        throw IllegalArgumentException(o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 40))
    }

}
