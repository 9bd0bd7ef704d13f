/*
 * Exposes splash progress as LiveData. When the view model is cleared, it cancels whatever job the
 * caller stored in loadJob.
 */
package app.splash.timeout

import androidx.lifecycle.MutableLiveData
import app.ui.base.binding2.BaseViewModel
import kotlinx.coroutines.Job

class SplashViewModel : BaseViewModel() {

    val progress = MutableLiveData<Float>()
    var loadJob: Job? = null

    override fun onCleared() {
        loadJob?.cancel()
    }
}
