/*
 * Runs suspend work in viewModelScope, cancelled with the ViewModel; any Throwable it throws is
 * printed and swallowed, never rethrown.
 */
package app.ui.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

open class BaseViewModel : ViewModel() {
    fun <T> launch(action: suspend () -> T): Job {
        return viewModelScope.launch {
            try {
                action()
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }
    }
}
