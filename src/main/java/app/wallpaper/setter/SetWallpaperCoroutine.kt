package app.wallpaper.setter

import app.config.delegate.ServiceDelegate
import com.vellafen.openlib.ui.wallpaper.WallPaperFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun WallPaperFragment.setWallpaperCoroutine() {
    val isReady = withContext(Dispatchers.IO) { ServiceDelegate.isReady() }
    if (!isReady) {
        ServiceDelegate.attach(requireContext())
    } else {
        applyWallpaper()
    }
}
