package app.base.lib.core.store.client.holder

import app.base.lib.core.store.client.StorageClient
import com.tencent.mmkv.MMKV

/** The app's one [StorageClient], on the default MMKV. */
object StorageHolder {
    private val client by lazy { StorageClient(MMKV.defaultMMKV()) }

    @JvmStatic
    fun store(): StorageClient = client

    /** The store under the names the reward meter calls it. */
    @JvmStatic
    fun getInstance(): StorageClient = client

    @JvmStatic
    fun getService(): StorageClient = client

    /** The store under the reader model's name. */
    @JvmStatic
    fun api(): StorageClient = client

    @JvmStatic
    fun put(key: String, value: String) = client.write(key, value)
}
