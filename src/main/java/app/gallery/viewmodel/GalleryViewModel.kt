/*
 * Exposes the repository's media and bucket LiveData to the UI and provides a factory so
 * ViewModelProvider can build the view model around a repository. Both fields are the repository's
 * own objects, so values the repository posts reach observers directly.
 */
package app.gallery.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.codec.base64.Base64Decoder
import app.media.model.MediaItem2
import app.media.model.ParcelRecord
import app.ui.base.binding2.BaseViewModel

class GalleryViewModel(
    internal val repository: GalleryRepository
) : BaseViewModel() {

    companion object {
        const val DEFAULT_FLAG = 0

        init {
            // Result is unused; the call runs once when the class is loaded.
            Base64Decoder.decodeBase64WithKey(byteArray = byteArrayOf(), 71)
        }
    }

    class ViewModelFactory(private val repository: GalleryRepository) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // The cast is unchecked: a GalleryViewModel is returned whatever modelClass is
            // requested.
            return GalleryViewModel(repository) as T
        }
    }

    val mediaItems: MutableLiveData<List<ParcelRecord>> = repository.mediaItems
    val buckets: MutableLiveData<List<MediaItem2>> = repository.buckets

}
