/*
 * Builds NetworkTestViewModel instances for a ViewModelProvider and rejects any other requested
 * class.
 */
package app.networktest.coroutine

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.codec.base64.Base64Decoder

/**
 * 网络测试 ViewModel 工厂
 */
class NetworkTestViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts supertypes, so requesting ViewModel::class.java still
        // yields a NetworkTestViewModel.
        if (modelClass.isAssignableFrom(NetworkTestViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return NetworkTestViewModel() as T
        }
        // Any unrelated class, such as another ViewModel subclass, throws IllegalArgumentException
        // with a decoded message.
        throw IllegalArgumentException(
            Base64Decoder.decode(byteArrayOf(), 154)
        )
    }
}
