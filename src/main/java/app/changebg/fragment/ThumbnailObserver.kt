package app.changebg.fragment

import app.ui.imagecard.model.ImageList
import app.camera.vm.GroupedItemsViewModel
import com.mc.cpyr.molule_change_background.view.fragment.ThumbnailFragment
import o0oo0ooO.oO0OOOO0.o0oOo0O0

class ThumbnailObserver<T : Any?>(
    val fragment: ThumbnailFragment,
    val key: String
) : o0oOo0O0<T> {
    override fun onChanged(value: T) {
        val list = value as ImageList
        val viewModel = fragment.getSharedViewModel().getValue() as GroupedItemsViewModel
        viewModel.buildItemsForType(list, key)
    }
}
