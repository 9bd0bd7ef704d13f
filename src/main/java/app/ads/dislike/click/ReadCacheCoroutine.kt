/*
 * Loads placements cached as JSON in the file NewsCache assigns to the key, returning null when
 * the read yields nothing, the text is empty or the JSON does not parse.
 */
package app.ads.dislike.click

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import app.ui.model.Placement
import app.ads.core.util.FileUtils

class ReadCacheCoroutine(private val cache: NewsCache, private val key: String) {
    fun run(): List<Placement>? {
        val text = FileUtils.readText(cache.getCacheFile(key).path) ?: return null
        return if (text.isEmpty()) null else {
            try {
                // The anonymous TypeToken keeps the List<Placement> element type, which would
                // otherwise be lost to erasure.
                Gson().fromJson<List<Placement>>(text, object : TypeToken<List<Placement>>() {}.type)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }
    }
}
