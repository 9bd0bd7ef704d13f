/*
 * Builds the ScenesHost view model for a ViewModelProvider, backing each instance with a
 * HomeRepository over a new HomeDataImpl.
 */
package app.home.clean

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.cleanup.home.HomeRepository
import app.codec.base64.Base64Decoder
import app.home.data.HomeDataImpl

/**
 * ScenesHost 的工厂类.
 */
internal class HomeViewModelFactory : ViewModelProvider.Factory {
    /**
     * Any requested class that ScenesHost cannot be assigned to is rejected with
     * IllegalArgumentException, and the cast to T is unchecked.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>) =
        if (modelClass.isAssignableFrom(ScenesHost::class.java))
            ScenesHost(HomeRepository(HomeDataImpl())) as T
        else throw IllegalArgumentException(Base64Decoder.decodeBase64WithKey(ByteArray(0), 157))
}
