package lib.common.storage

import app.common.base.core.data.local.storage.StorageHolder

/** Gives the store that the cache refreshers keep their reference counts in: the throttles' [StorageHolder]. */
object StorageManager {
    @JvmStatic
    fun getStorage(): StorageHolder = StorageHolder.get()
}
