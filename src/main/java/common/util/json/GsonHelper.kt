package common.util.json

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/** The app's Gson, and lists read from JSON. */
object GsonHelper {
    private val gson = Gson()

    @JvmStatic
    fun getGson(): Gson = gson

    /** The list of [cls] that [json] holds; null when it holds none or cannot be read. */
    @JvmStatic
    fun <T> fromJsonList(json: String?, cls: Class<T>): List<T>? {
        if (json.isNullOrEmpty()) return null
        return try {
            gson.fromJson<List<T>>(json, TypeToken.getParameterized(List::class.java, cls).type)
        } catch (e: Exception) {
            null
        }
    }
}
