/*
 * Builds JunkScanViewModel instances for ViewModelProvider.
 */
package app.junk.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.codec.base64.Base64Decoder

class JunkScanViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // This is also true when JunkScanViewModel is assigned to a supertype such as ViewModel.
        if (modelClass.isAssignableFrom(JunkScanViewModel::class.java)) {
            return JunkScanViewModel() as T
        }
        // Thrown for any class that JunkScanViewModel cannot be assigned to.
        throw IllegalArgumentException(
            Base64Decoder.decode(byteArrayOf(), 139)
        )
    }
}
