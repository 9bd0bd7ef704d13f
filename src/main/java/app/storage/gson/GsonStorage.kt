/*
 * Persists a TimedItemList as JSON in the KvStore instance, serialising it with Gson on save and
 * parsing it on load. Both methods log the JSON text through Logger before acting on it.
 */
package app.storage.gson

import app.logging.Logger
import app.model.TimedItemList
import app.storage.KvStore
import app.storage.api.Storage
import com.google.gson.Gson
import app.codec.StringDecoder
import guard.text.TextDecoder

class GsonStorage : Storage {
    override fun save(data: TimedItemList): Boolean {
            // A serialisation failure yields null, which the emptiness check below turns into a
            // false return with nothing stored.
            val json = try {
                Gson().toJson(data)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
            Logger.log(StringDecoder.decode(byteArrayOf(), 222), StringDecoder.decode(byteArrayOf(), 188) + json)
            if (!json.isNullOrEmpty()) {
                KvStore.instance.value.kv.encode(TextDecoder.decode(byteArrayOf(), 181), json)
                return true
            }
        return false
    }

    override fun load(): TimedItemList? {
        // A missing entry reads as the empty default, so load returns null without calling Gson;
        // malformed JSON also gives null.
        val json: String = KvStore.instance.value.kv.decodeString(TextDecoder.decode(byteArrayOf(), 132), "")
        Logger.log(StringDecoder.decode(byteArrayOf(), 30), TextDecoder.decode(byteArrayOf(), 225) + json)
        if (json.isNotEmpty()) {
            return try {
                Gson().fromJson(json, TimedItemList::class.java)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }
        return null
    }

    companion object {
        init {
            TextDecoder.decode(byteArrayOf(), 15)
        }
    }
}
