package app.data.local.store.sys.config

import com.tencent.mmkv.MMKV

/** Named configuration values, kept in the default MMKV store under their name. */
object ConfigHolders {

    @JvmStatic
    fun of(name: String): ConfigHolder = ConfigHolder(name)

    class ConfigHolder(private val name: String) {
        /** Sets the value of this configuration. */
        fun update(value: String) {
            MMKV.defaultMMKV().encode(name, value)
        }
    }
}
