package app.common.base.core.mvvm.viewmodel.base

import android.app.Application
import android.content.Context
import androidx.lifecycle.ViewModel
import app.core.base.delegate.AppComponentHolder

/**
 * Base of the photo pages' models: gives them the application, and unregisters what a model registered
 * (its content observers) when the model is cleared.
 */
open class BaseViewModel : ViewModel() {

    fun application(): Application = AppComponentHolder.baseAppComponent.application()

    /** The application, in AndroidViewModel's form (the photo list registers its observer on its resolver). */
    @Suppress("UNCHECKED_CAST")
    fun <T : Application> getApplication(): T = application() as T

    val context: Context
        get() = AppComponentHolder.baseAppComponent.context()

    open fun unregisterObserver() {
    }

    override fun onCleared() {
        unregisterObserver()
        super.onCleared()
    }
}
