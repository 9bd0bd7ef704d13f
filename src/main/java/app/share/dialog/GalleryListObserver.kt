/*
 * On each list update, builds a new FolderPopupWindow from the folders and stores it on the
 * fragment. It sets the folder animation style and makes the fragment the listener of both the
 * popup and its adapter.
 */
package app.share.dialog

import androidx.lifecycle.Observer
import app.ui.folder.popup.FolderPopupWindow
import com.mc.cpyr.molule_change_background.R
import com.mc.cpyr.molule_change_background.view.dialog.GalleryDialogFragment
import ad.status.model.AdItem

class GalleryListObserver<T>(val fragment: GalleryDialogFragment) : Observer<Any?> {

    override fun onChanged(list: Any?) {
        list as List<ad.status.model.AdGroup>
        val it = fragment.requireActivity()
        val popup =
            FolderPopupWindow(it, list)
        fragment.popupWindow = popup
        fragment.popupWindow?.apply {
            setAnimationStyle(R.style.imageFolderAnimator)
            adapter.listener = fragment
            listener = fragment
        }
    }

}
