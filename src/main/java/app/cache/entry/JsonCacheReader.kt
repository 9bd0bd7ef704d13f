/*
 * Turns a cached JSON string into an object of the reflective type given at construction, using
 * the app-wide Gson instance. When DateUtils reports that the parsed timeMillis falls on a
 * different day, the object's time is refreshed before it is returned. Every path writes a log
 * event: an error for empty input or failures, and info and debug events for a successful parse.
 */
package app.cache.entry

import app.anim.fly.DateUtils
import app.codec.base64.Base64Decoder
import app.core.base.delegate.AppComponentHolder
import app.crash.Log2
import io.reactivex.rxjava3.functions.Function
import app.codec.bytes.ByteStringDecoder
import java.lang.reflect.Type

/** Deserializes a cached [Timestamp] from its JSON form and logs the outcome. */
@Suppress("UPPER_BOUND_VIOLATED")
class JsonCacheReader<T : Any>(private val key: String, private val type: Type): Function<Any?, Any?> {

    /**
     * The parameter is Any? to fit Function<Any?, Any?>, but the cast on the next line runs before
     * the try, so input that is neither a String nor null throws to the caller.
     */
    override fun apply(jsonStr: Any?): Any? {
        val json = jsonStr as String?
        var cache2Obj: Timestamp? = null
        // In the catch, cache2Obj is returned, so an exception after parsing still yields the
        // parsed object, while a parse failure yields null.
        return try {
            // Both null and "" return null here and log an error that includes the key.
            if (json.isNullOrEmpty()) {
                Log2.newEvent(ByteStringDecoder.decode(byteArrayOf(), 177)).error(ByteStringDecoder.decode(byteArrayOf(), 205) + key + Base64Decoder.decodeBase64WithKey(byteArrayOf(), 90))
                return null
            }
            cache2Obj = AppComponentHolder.baseAppComponent.gson().fromJson<Timestamp?>(json, type)
            if (DateUtils.isDifferentDay(cache2Obj?.timeMillis) && cache2Obj != null) {
                // refresh() resets timeMillis to the current time on the returned object only.
                cache2Obj.refresh()
            }

            Log2.newEvent(ByteStringDecoder.decode(byteArrayOf(), 177))
                    .info(ByteStringDecoder.decode(byteArrayOf(), 27) + (cache2Obj?.javaClass?.simpleName
                            ?: Base64Decoder.decodeBase64WithKey(byteArrayOf(), 211)) + Base64Decoder.decodeBase64WithKey(byteArrayOf(), 150) + cache2Obj?.timeMillis)

            Log2.newEvent(ByteStringDecoder.decode(byteArrayOf(), 177)).debug(Base64Decoder.decodeBase64WithKey(byteArrayOf(), 6) + cache2Obj?.toString())
            // T is erased at runtime, so this cast checks nothing.
            cache2Obj as T?

        } catch (e: Exception) {
            Log2.newEvent(ByteStringDecoder.decode(byteArrayOf(), 177)).error(ByteStringDecoder.decode(byteArrayOf(), 128) + e.message)
            cache2Obj
        }
    }
}
