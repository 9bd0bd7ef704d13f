package ad.status.ui

import android.app.Activity
import android.app.Application
import app.camera.vm.ChangeBgMainViewModel
import app.changebg.compress.CompressState
import app.changebg.databinding.ChangeBgActivityEditBinding
import app.changebg.edit.BackgroundEditActivity
import app.gallery.adapter.ThumbnailAdapter
import app.photo2.GalleryActivity
import app.ui.ad.dialog.ImageAniDialog
import app.ui.imagecard.model.ImageItem
import com.chad.library.adapter.base.BaseQuickAdapter
import com.mc.cpyr.molule_change_background.sticker.StickerView

// The change-background editor's members in the forms its parts call them.

/** The editor's processing animation dialog (`activity.aniDialog.value`, `activity.adapterFactory.value`). */
val BackgroundEditActivity.aniDialog: Lazy<ImageAniDialog> get() = lazyOf(imageAniDialog)
val BackgroundEditActivity.adapterFactory: Lazy<ImageAniDialog> get() = lazyOf(imageAniDialog)

fun BackgroundEditActivity.getStickerView(): StickerView = stickerView

fun BackgroundEditActivity.getEditViewModel(): CompressState = editViewModel

fun BackgroundEditActivity.Companion.getBinding(activity: BackgroundEditActivity): ChangeBgActivityEditBinding =
    bindingOf(activity)

/** The request code the editor opens the gallery under, to pick another photo. */
val BackgroundEditActivity.requestCodeGallery: Int get() = REQUEST_CODE_GALLERY

const val REQUEST_CODE_GALLERY = 100

/** The thumbnail list's checked item. */
var ThumbnailAdapter.selectedIndex: Int
    get() = selectedPosition
    set(value) {
        selectedPosition = value
    }

/** A background template's picture. */
val ImageItem.source: String get() = url

/** The thumbnail adapter's list replaced ([BaseQuickAdapter.setList]). */
fun <T> BaseQuickAdapter<T, *>.oOO0oooO(list: Collection<T>?) = setList(list)

/** The app, as the editor reaches the gallery page through it. */
typealias BaseApplication = Application

fun BaseApplication.getActivityUtils(): ActivityUtils = ActivityUtils

object ActivityUtils {
    /** The photo gallery page (`/photo/gallery`). */
    fun getRealOPenGallery(): Class<out Activity> = GalleryActivity::class.java
}

/** The template list of the editor's view model fills the thumbnails, its types the group tabs. */
internal fun ChangeBgMainViewModel.observeTemplates(activity: BackgroundEditActivity) {
    resultLiveData.observe(activity, BaseFragment<Any>(activity))
    typesLiveData.observe(activity, TabTitlesObserver(activity))
}
