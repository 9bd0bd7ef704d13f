/*
 * Gives ViewModelProvider HotNewsViewModel instances, each built over a new NewsRepository.
 */
package app.prirotor.listener

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.app.apiimpl.news.data.NewsRepository
import app.codec.StringDecoder

class HotNewsViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also passes when a supertype of HotNewsViewModel is requested, and the
        // unchecked cast below covers that case.
        if (modelClass.isAssignableFrom(HotNewsViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return HotNewsViewModel(NewsRepository()) as T
        }
        throw IllegalArgumentException(StringDecoder.decode(byteArrayOf(), 109))
    }
}
