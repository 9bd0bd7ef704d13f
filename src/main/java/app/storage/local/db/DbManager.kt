package app.storage.local.db

import app.camera.image.MmkvUtil

/** The local store's counts: [record] counts one more occurrence under a key ([MmkvUtil.record]). */
object DbManager {
    fun record(key: String) = MmkvUtil.getInstance().record(key)
}
