/*
 * Supplies FlowViewModel instances to ViewModelProvider and rejects any other model class with
 * IllegalArgumentException.
 */
package app.ad.plaque.flow

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import support.text.StringCipher

class FlowViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // A request for any supertype of FlowViewModel also passes this check.
        if (modelClass.isAssignableFrom(FlowViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return FlowViewModel() as T
        }
        throw IllegalArgumentException(StringCipher.decode(byteArrayOf(), 147))
    }
}
