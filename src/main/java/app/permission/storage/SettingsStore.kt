package app.permission.storage

import com.tencent.mmkv.MMKV

/**
 * Holds the default MMKV instance.
 */
internal class SettingsStore private constructor() {

    // Default MMKV instance
    val kv: MMKV = MMKV.defaultMMKV()

    /** The time (ms) stored when the user agreed in the welcome dialogs; 0 until then. */
    var uninstallTs: Long
        get() = kv.decodeLong(KEY_UNINSTALL_TS, 0L)
        set(value) {
            kv.encode(KEY_UNINSTALL_TS, value)
        }

    fun setTimestamp(timestamp: Long) {
        uninstallTs = timestamp
    }

    companion object {
        val instance: SettingsStore by lazy { SettingsStore() }

        fun instance(): SettingsStore = instance

        private const val KEY_UNINSTALL_TS = "settings_uninstall_ts"
    }
}
