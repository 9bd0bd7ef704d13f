package app.util2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

// Any failure of the block, cancellation included, is only printed.
fun <T> ViewModel.launchSafely(block: suspend () -> T): Job {
    return viewModelScope.launch {
        try {
            block()
        } catch (error: Throwable) {
            error.printStackTrace()
        }
    }
}
