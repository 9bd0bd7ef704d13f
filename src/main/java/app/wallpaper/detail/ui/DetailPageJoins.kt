package app.wallpaper.detail.ui

import android.graphics.Bitmap
import androidx.lifecycle.MutableLiveData
import app.module.base.permission.PermissionHelper
import app.module.base.ui.BaseViewModel
import app.module.wallpaper.viewmodel.WallpaperViewModel
import com.mc.cpyr.module_wallpaper.view.fragment.WallpaperDetailFragment

/** The page's tip-dialog helper, as this version of the page holds it (a lazy value). */
val WallpaperDetailFragment.permissionHelper: Lazy<PermissionHelper>
    get() = lazyOf(PermissionHelper(this))

/** The page's picture hides while a video plays. */
fun WallpaperDetailFragment.shouldHideImage(): Boolean = isVideo()

fun WallpaperDetailFragment.isImageItem(): Boolean = isImage()

/** The downloaded picture of the detail page's model. */
val BaseViewModel.bitmap: MutableLiveData<Bitmap>
    get() = (this as WallpaperViewModel).bitmap
