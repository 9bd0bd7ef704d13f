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

    var summary = MutableLiveData<CleanSummary>()
    var cleanSummary = CleanSummary()

    class SettingsViewModelFactory : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(c: Class<T>): T {
            @Suppress("UNCHECKED_CAST")
            return SettingsViewModel() as T
        }
    }
}
