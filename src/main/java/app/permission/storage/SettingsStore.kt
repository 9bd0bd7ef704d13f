package app.permission.storage

import com.tencent.mmkv.MMKV

/**
 * Holds the default MMKV instance.
 */
internal class SettingsStore private constructor() {

    // Default MMKV instance
    val kv: MMKV = MMKV.defaultMMKV()

    companion object {
        val instance: SettingsStore by lazy { SettingsStore() }
    }
}
