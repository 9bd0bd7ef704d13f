package app.gallery

import androidx.lifecycle.lifecycleScope
import app.gallery.databinding.ActivityPreviewBinding
import com.drakeet.multitype.MultiTypeAdapter
import gallery.preview.PreviewActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** The preview's binding, as its listeners read it. */
val PreviewActivity.binding: ActivityPreviewBinding
    get() = PreviewActivity.getBindingOf(this)

/** Shows the current page's index and date ([PageInfoCoroutine]) on the main thread. */
fun PreviewActivity.launchInMainScope() {
    lifecycleScope.launch(Dispatchers.Main) { PageInfoCoroutine(this@launchInMainScope).load() }
}

/** The bin's confirmation dialog for the current record, as the preview's listeners call it. */
fun PreviewActivity.showShareDialog(content: String, confirm: () -> Unit, cancel: () -> Unit) =
    with(PreviewActivity) { showShareDialog(content, confirm, cancel) }

/** The same dialog, as the restore shows its result. */
fun PreviewActivity.showPrompt(content: String, confirm: () -> Unit, cancel: () -> Unit) =
    showShareDialog(content, confirm, cancel)

/** The pager's records, as the preview's observer sets them. */
fun MultiTypeAdapter.setData(list: List<Any>) {
    items = list
}
