/*
 * Passes each observed ImageList, with its fixed key, to the thumbnail fragment's shared
 * GroupedItemsViewModel.
 */
package app.changebg.fragment

import app.ui.imagecard.model.ImageList
import app.camera.vm.GroupedItemsViewModel
import com.mc.cpyr.molule_change_background.view.fragment.ThumbnailFragment
import androidx.lifecycle.Observer

class ThumbnailObserver<T : Any?>(
    val fragment: ThumbnailFragment,
    val key: String
) : Observer<T> {
    override fun onChanged(value: T) {
        val list = value as ImageList
        // This is read on every change, and the non-null cast throws if it yields null.
        val viewModel = fragment.getSharedViewModel().getValue() as GroupedItemsViewModel
        viewModel.buildItemsForType(list, key)
    }
}
