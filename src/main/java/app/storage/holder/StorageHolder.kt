/*
 * Exposes a GsonStorage through a Lazy made by LazyFactory from a lambda that constructs it.
 */
package app.storage.holder

import app.storage.gson.GsonStorage
import app.codec.StringDecoder
import lib.lazy.LazyFactory

class StorageHolder {
    val storage: Lazy<GsonStorage> = LazyFactory.createLazy { GsonStorage() }

    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 217)
        }
    }
}
