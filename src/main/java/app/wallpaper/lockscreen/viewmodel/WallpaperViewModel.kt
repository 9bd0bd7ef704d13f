package app.wallpaper.lockscreen.viewmodel

import android.graphics.Bitmap
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/** The page's wallpaper picture, shared with the lock-screen tip dialog that sets it. */
class WallpaperViewModel : ViewModel() {
    val bitmaps = MutableLiveData<Bitmap>()
}
