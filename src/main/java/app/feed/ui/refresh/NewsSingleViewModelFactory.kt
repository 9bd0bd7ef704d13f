/*
 * Builds NewsSingleViewModel with a fresh NewsRepository when a ViewModelProvider asks for it, and
 * rejects any other class.
 */
package app.feed.ui.refresh

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.news.repository.NewsRepository

/**
 * Factory for [NewsSingleViewModel] providing repository implementation on demand.
 */
class NewsSingleViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Also matches supertypes such as ViewModel; other classes throw IllegalArgumentException.
        if (modelClass.isAssignableFrom(NewsSingleViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return NewsSingleViewModel(NewsRepository()) as T
        }
        throw IllegalArgumentException(o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 208))
    }
}
