/*
 * Serialises the placements to JSON with Gson and writes them to the NewsCache file for the key,
 * the file that ReadCacheCoroutine parses.
 */
package app.ads.dislike.click

import com.google.gson.Gson

import app.ui.model.Placement
import app.ads.core.util.FileUtils

class WriteCacheCoroutine(
    private val items: List<Placement>,
    private val cache: NewsCache,
    private val key: String
) {
    fun run(): Boolean {
        val json = try {
            Gson().toJson(items)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        // Writing is skipped if serialisation failed; the result is true only when writeText also
        // succeeds.
        return json != null && FileUtils.writeText(cache.getCacheFile(key).path, json)
    }
}
