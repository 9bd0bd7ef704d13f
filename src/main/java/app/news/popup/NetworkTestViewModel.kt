package app.news.popup

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * The model of the network-test pop-up: the texts its dialog shows ([getDialogView]), which its steps fill:
 * [HighlightMessageLambda] the title and the message, [CleanupDialog] the detail, each with a random count
 * highlighted.
 */
class NetworkTestViewModel : ViewModel() {

    private val dialogView = DialogView()

    fun getDialogView(): DialogView = dialogView

    /** The dialog's texts, followed by the dialog that shows them. */
    class DialogView {
        val title = MutableLiveData<CharSequence>()
        val message = MutableLiveData<CharSequence>()
        val detail = MutableLiveData<CharSequence>()

        fun setTitle(text: CharSequence) {
            title.value = text
        }

        fun setMessage(text: CharSequence) {
            message.value = text
        }

        fun setDetail(text: CharSequence) {
            detail.value = text
        }
    }
}
