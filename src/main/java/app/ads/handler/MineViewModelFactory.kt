/*
 * Supplies AdClickHandler view models to ViewModelProvider and builds each one with a new
 * StorageHolder.
 */
package app.ads.handler

import app.storage.holder.StorageHolder
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class MineViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // This check passes for AdClickHandler or any supertype such as ViewModel; every other
        // class reaches the IllegalArgumentException below.
        if (modelClass.isAssignableFrom(AdClickHandler::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return AdClickHandler(StorageHolder()) as T
        }
        throw IllegalArgumentException(O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 135))
    }
}
