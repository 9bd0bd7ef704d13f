/*
 * Loads the gallery images from the view model into itemsLiveData. On the first call it also
 * registers a media-store observer that relaunches this load in viewModelScope on every change.
 * Storing the observer on the view model keeps later reloads from registering it again.
 */
package app.changebg.compress

import android.os.Handler
import android.provider.MediaStore
import androidx.lifecycle.viewModelScope
import app.core.base.delegate.AppComponentHolder
import kotlinx.coroutines.launch

class LoadImagesLambda(private val viewModel: GalleryViewModel) {

	suspend operator fun invoke() {
		viewModel.itemsLiveData.value = viewModel.queryImages()
		// Each reload runs invoke again, so this check keeps a single observer registered.
		if (viewModel.contentObserver == null) {
			val contentResolver = AppComponentHolder.baseAppComponent.application.contentResolver
			val uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
			// Reloads the images whenever the media store reports a change
			val observer = ChangeObserver({
				viewModel.viewModelScope.launch {
					LoadImagesLambda(viewModel).invoke()
				}
			}, Handler())
			// Passing true also reports changes to individual image URIs under this collection.
			contentResolver.registerContentObserver(uri, true, observer)
			viewModel.contentObserver = observer
		}
	}
}
