/*
 * Builds CoolDownViewModel for a ViewModelProvider and rejects any other requested class with an
 * IllegalArgumentException.
 */
package app.cooldown.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.codec.base64.Base64Decoder

class CoolDownViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // This passes for CoolDownViewModel or any supertype of it, so asking for ViewModel also
        // passes.
        if (modelClass.isAssignableFrom(CoolDownViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return CoolDownViewModel() as T
        }
        throw IllegalArgumentException(
            Base64Decoder.decodeBase64WithKey(
                byteArrayOf(),
                125
            )
        )
    }
}
