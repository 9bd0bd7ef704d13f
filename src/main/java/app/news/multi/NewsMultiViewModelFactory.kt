/*
 * Builds NewsMultiViewModel with a fresh NewsRepository for a ViewModelProvider; other requested
 * classes are rejected.
 */
package app.news.multi

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.news.repository.NewsRepository

/**
 * Factory for [NewsMultiViewModel] providing repository implementation on demand.
 */
class NewsMultiViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Accepts NewsMultiViewModel or any supertype of it; anything else reaches the
        // IllegalArgumentException below.
        if (modelClass.isAssignableFrom(NewsMultiViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return NewsMultiViewModel(
                NewsRepository()
            ) as T
        }
        throw IllegalArgumentException(o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 88))
    }
}
