/*
 * Returns a new CacheClearViewModel whatever modelClass asks for, cast unchecked to T.
 */
package app.splash

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class CacheClearViewModelFactory : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return CacheClearViewModel() as T
    }
}
