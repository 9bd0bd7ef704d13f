package app.home.main.vm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/** Builds the main screen's [MAvm]. */
class MainViewModelFactory : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = MAvm() as T
}
