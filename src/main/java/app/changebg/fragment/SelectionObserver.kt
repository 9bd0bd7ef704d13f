package app.changebg.fragment

import app.ui.imagecard.model.ImageList
import o0oo0ooO.oO0OOOO0.o0oOo0O0

class SelectionObserver<T : Any?>(
    val fragment: ChangeBgFragment,
    val key: String
) : o0oOo0O0<T> {
    override fun onChanged(value: T) {
        val list = value as ImageList
        fragment.getViewModel3().buildItemsForType(list, key)
    }
}
