package app.share.dialog

import ad.dialog.AdDialogLauncher
import ad.status.model.AdItem
import androidx.fragment.app.FragmentManager
import app.cache.model.ResultCallback
import app.changebg.compress.CompressState
import app.changebg.compress.GalleryViewModel
import com.vellafen.api.biz.ad.entity.ad.AdStatus

// The picture dialog's parts in their call forms.

/** The pictures the grid shows (`itemsLiveData`). */
val GalleryViewModel.imageList get() = itemsLiveData

/** The picked picture, handed to the editor (its photo path, `imagePathData`). */
val CompressState.selectedPath get() = imagePathData

/** The item's view type (1 picture, 2 ad row). */
val AdItem.type: Int get() = itemType

/** [AdDialogLauncher.showDialog] in the call form `showAd(id, fragmentManager, callback = ...)`. */
fun AdDialogLauncher.showAd(adId: String, fm: FragmentManager, callback: ResultCallback<AdStatus>) =
    showDialog(adId, fm, onResult = callback)
