package app.gallery

import androidx.databinding.ViewDataBinding
import app.cleanup.dialog.CleanupDialogFragment
import app.gallery.ui.GalleryActivity
import app.media.model.MediaItem2
import app.ui.base2.BaseRecyclerAdapter.OnItemClickListener
import com.drakeet.multitype.MultiTypeAdapter

// The album viewer's members in its listeners' call forms.

/** The album picker's click host: the albums' observer, whose [AdapterObserver.gallery] is the viewer. */
typealias CountdownHost = AdapterObserver<*>

fun CleanupDialogFragment.Companion.newInstance() = CleanupDialogFragment()

/** The album picker's listener of a picked album ([CleanupDialogFragment.itemListener]). */
var CleanupDialogFragment.onItemClickListener: OnItemClickListener<MediaItem2>?
    get() = itemListener
    set(value) {
        itemListener = value
    }

/** The album picker's grid adapter. */
val CleanupDialogFragment.listAdapter: MultiTypeAdapter get() = adapter()

fun MultiTypeAdapter.setItems(list: List<Any>) {
    items = list
}

fun GalleryActivity.getBinding(): ViewDataBinding = binding
