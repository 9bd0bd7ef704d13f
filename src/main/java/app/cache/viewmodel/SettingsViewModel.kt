package app.cache.viewmodel

import app.tx.model.CleanSummary
import app.ui.base.binding2.BaseViewModel
import app.codec.StringDecoder
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.MutableLiveData

class SettingsViewModel : BaseViewModel() {

    companion object {
        init {
            // Decoded once when the class is loaded; the result is not used.
            StringDecoder.decode(byteArrayOf(), 52)
        }
    }

    var summaryLiveData = MutableLiveData<CleanSummary>()
    var summary = CleanSummary()

    /** The summary as the page shows it (its sizes and clean button). */
    val cleanState: MutableLiveData<CleanSummary> get() = summaryLiveData

    /** Publishes a changed summary to [cleanState]. */
    val cleanRepository = CleanRepository()

    inner class CleanRepository {
        fun refresh(value: CleanSummary) {
            summaryLiveData.value = value
        }
    }

    /** The view model's factory, as the WeChat/QQ page names it. */
    class Factory : ViewModelProvider.Factory by SettingsViewModelFactory()

    class SettingsViewModelFactory : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(c: Class<T>): T {
            @Suppress("UNCHECKED_CAST")
            return SettingsViewModel() as T
        }
    }
}
