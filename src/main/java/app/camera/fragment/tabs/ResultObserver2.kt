/*
 * Casts each observed value to ImageList, which throws for any other type, then has the holder's
 * view model build items under the fixed key.
 */
package app.camera.fragment.tabs

import app.ui.imagecard.model.ImageList

class ResultObserver2<T>(
    private val holder: MagicTabFragment,
    private val key: String
) : androidx.lifecycle.Observer<T> {
    override fun onChanged(o: T) {
        holder.viewModel.buildItemsForType(
            o as ImageList,
            key
        )
    }
}
