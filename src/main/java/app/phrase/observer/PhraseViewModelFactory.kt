/*
 * Builds a PhraseViewModel when the requested class is PhraseViewModel or one of its supertypes;
 * any other class throws IllegalArgumentException.
 */
package app.phrase.observer

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.codec.StringDecoder.decodeByteStringWithKey

class PhraseViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(PhraseViewModel::class.java)) {
            return PhraseViewModel() as T
        }
        throw IllegalArgumentException(decodeByteStringWithKey(byteArrayOf(), 165))
    }
}
