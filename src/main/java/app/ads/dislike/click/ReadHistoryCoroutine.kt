/*
 * Returns the unparsed text of the config store's cache file for the key.
 */
package app.ads.dislike.click

import app.ads.core.util.FileUtils

class ReadHistoryCoroutine(private val config: NewsConfigStore, private val key: String) {
    fun run(): String? = FileUtils.readText(config.getCacheFile(key).path)
}
