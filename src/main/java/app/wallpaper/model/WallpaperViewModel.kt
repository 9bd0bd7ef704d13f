/*
 * Fetches the wallpaper list from the network repository when the view model is built. It then
 * publishes the same list as both the loaded and the selected wallpapers.
 */
package app.wallpaper.model

import androidx.lifecycle.MutableLiveData
import app.common.base.GoldViewModel
import app.network.repository.ImageNetDataRepository
import app.ui.imagecard.model.WallList
import kotlinx.coroutines.Dispatchers

class WallpaperViewModel : GoldViewModel() {

    /**
     * The repository is created only on the first read of scope.value, which happens inside the IO
     * coroutine.
     */
    val scope = lazy { ImageNetDataRepository() }

    val loadedWallpapers = MutableLiveData<WallList>()
    val selectedWallpapers = MutableLiveData<WallList>()
    val categories = MutableLiveData<List<String>>()

    init {
        load()
    }

    fun load() {
        // Load the wallpaper list off the main thread and publish it to both holders.
        launch(Dispatchers.IO) {
            val wallpaperList = scope.value.getWallpaperDataFromNet()
            loadedWallpapers.postValue(wallpaperList)
            // postValue is used because this runs off the main thread, and both holders get the
            // same WallList instance.
            selectedWallpapers.postValue(wallpaperList)
        }
    }

}
