package app.lifecycle

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope

/** The coroutine scope of a view model, for callers that ask for it by the model. */
object ViewModelScopes {
    fun scopeOf(model: ViewModel): CoroutineScope = model.viewModelScope
}
