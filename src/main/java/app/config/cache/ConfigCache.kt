/*
 * Keeps one shared instance that lazily decodes and Gson-parses an embedded JSON config on first
 * use, and holds tab items keyed by type. If parsing throws, the error is printed and the config
 * stays null, so version lookups then return 0.
 */
package app.config.cache

import app.codec.base64.Base64Decoder
import app.config.model2.ConfigResponse
import app.crash.Log2
import tab.TabItem
import com.google.gson.Gson

class ConfigCache {

    companion object {
        private val instanceLazy = lazy { ConfigCache() }

        init {
            Base64Decoder.decodeBase64WithKey(byteArrayOf(), 108)
        }

        fun getInstance(): ConfigCache {
            return instanceLazy.value
        }
    }

    private val entryMap = lazy { mutableMapOf<Int, TabItem>() }

    // Parses the config that ships embedded as an encoded JSON string.
    private val parsedConfig = lazy {
        val s = Base64Decoder.decodeBase64WithKey(
            byteArrayOf(),
            171,
        )
        Log2.logError(
            Base64Decoder.decodeBase64WithKey(byteArrayOf(), 177),
            Base64Decoder.decodeBase64WithKey(byteArrayOf(), 87) + s,
        )
        try {
            Gson().fromJson(s, ConfigResponse::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Takes the first entry whose type matches; a missing config, a missing entries list or no
     * match all give 0.
     */
    fun getVersionByType(type: Int): Int {
        return getParsedConfig()?.entries?.firstOrNull { it.type == type }?.version
            ?: 0
    }

    /**
     * Adding a second item with the same type replaces the first one.
     */
    fun addEntry(item: TabItem) {
        getEntryMap()[item.type] = item
    }

    fun getParsedConfig(): ConfigResponse? {
        return parsedConfig.value
    }

    fun getEntryMap(): MutableMap<Int, TabItem> {
        return entryMap.value
    }
}
