package app.cart.ui

import androidx.lifecycle.lifecycleScope
import app.cache.viewmodel.CleanupViewModel
import app.cart.databinding.ImageCleanBinding
import app.home.header.HomeHeaderHelper
import app.media.model.ParcelRecord
import com.vellafen.module.cyleLor.VideoCleanFragment

/** The image page under the name its select-all listener and selection observer take it by. */
typealias SelectFragment = ImageCleanFragment

val ImageCleanFragment.binding: ImageCleanBinding get() = requireBinding() as ImageCleanBinding

/** The page's header helper (its move-to-bin confirmation). */
val ImageCleanFragment.headerHelper: HomeHeaderHelper get() = cleanState

fun ImageCleanFragment.Companion.obtainViewModel(fragment: ImageCleanFragment): CleanupViewModel =
    fragment.getViewModelLazy() as CleanupViewModel

/** The grid list built with its ids, as the image page names [CleanupFragment.newInstance]. */
fun CleanupFragment.Companion.create(ids: ArrayList<Int>, flag: Boolean, tag: String): CleanupFragment =
    newInstance(ids, flag, tag)

/** A record's id, as the image page's removal callback compares them. */
fun ParcelRecord.getParcelId(): Long? = userId

/** The record's id, as [RemoveMediaCoroutine] matches the page's files against a removed record. */
val ParcelRecord.key: Long? get() = getParcelId()

/** The image page's removal callback, as [RemoveMediaCoroutine] takes it. */
typealias MediaLoadCallback = MediaLoadTask.MediaLoadCallback

/** The page's view model, as [RemoveMediaCoroutine] reads it. */
val ImageCleanFragment.viewModel: CleanupViewModel get() = getViewModelLazy() as CleanupViewModel

/** The page's view model as [RemoveMediaCoroutine] passes it on (the model itself). */
fun ImageCleanFragment.Companion.getViewModel(viewModel: CleanupViewModel): CleanupViewModel = viewModel

/** The removal queue has answered for each file: the page's loading ends. */
fun VideoCleanFragment.updateStatus() = dismissLoading()

/** The size that the image page has moved to the bin. */
object ResultTxObserver {
    var mediaDeleteSize = 0L
}
