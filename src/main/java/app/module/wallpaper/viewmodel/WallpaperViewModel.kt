package app.module.wallpaper.viewmodel

import android.graphics.Bitmap
import androidx.lifecycle.MutableLiveData
import app.module.base.ui.BaseViewModel

/** The wallpaper detail page's model, shared by the activity's pages. */
class WallpaperViewModel : BaseViewModel() {
    /** The picture downloaded to be set as wallpaper. */
    val bitmap = MutableLiveData<Bitmap>()
}
