/*
 * Passes each observed ImageList, with the key fixed at construction, to buildItemsForType on
 * getViewModel3.
 */
package app.changebg.fragment

import app.ui.imagecard.model.ImageList
import androidx.lifecycle.Observer

class SelectionObserver<T : Any?>(
    val fragment: ChangeBgFragment,
    val key: String
) : Observer<T> {
    override fun onChanged(value: T) {
        val list = value as ImageList
        fragment.getViewModel3().buildItemsForType(list, key)
    }
}
