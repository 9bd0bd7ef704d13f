package app.changebg.fragment

import app.camera.vm.GroupedItemsViewModel
import com.mc.cpyr.molule_change_background.view.fragment.ThumbnailFragment

/** The strip's own view model (its private lazy `sharedViewModel`), as [ThumbnailObserver] reads it: `getValue()`. */
class SharedViewModelRef(private val fragment: ThumbnailFragment) {
    fun getValue(): GroupedItemsViewModel = fragment.viewModel
}

fun ThumbnailFragment.getSharedViewModel(): SharedViewModelRef = SharedViewModelRef(this)
