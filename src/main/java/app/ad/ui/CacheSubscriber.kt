/*
 * Emits the cached item list as a single Observable value. It reads the string stored under
 * AdApi.configKey from the shared cache and parses it into CacheItem objects. It runs process() on
 * each item and then emits the list and completes. A missing or empty entry, and any exception
 * thrown along the way, becomes an error signal instead.
 */
package app.ad.ui

import io.reactivex.rxjava3.core.ObservableOnSubscribe
import io.reactivex.rxjava3.core.ObservableEmitter
import app.events.EventLogs
import java.util.NoSuchElementException

object CacheSubscriber : ObservableOnSubscribe<Any> {
    override fun subscribe(emitter: ObservableEmitter<Any>) {
        try {
            val cache = AdApi.viewModelLazy.value
            val key = AdApi.configKey
            val data = cache.get(key)
            // A null and an empty string are both treated as a cache miss.
            if (data.isNullOrEmpty()) {
                if (!emitter.isDisposed) {
                    val ex = NoSuchElementException(key + o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 215))
                    // tryOnError returns false when the downstream can no longer take the error,
                    // so the error is handed to the global RxJava handler rather than dropped.
                    if (!emitter.tryOnError(ex)) io.reactivex.rxjava3.plugins.RxJavaPlugins.onError(ex)
                }
            } else {
                // If parsing yields null, an empty list is emitted rather than an error, and
                // process() runs on each item before anyone downstream sees it.
                val items = ooO0oo00.o0o000O0.o0o000O0.o0o000O0.o0ooOO00(data, CacheItem::class.java)?.apply {
                    forEach { it.process() }
                } ?: emptyList()
                if (!emitter.isDisposed) {
                    emitter.onNext(items)
                    emitter.onComplete()
                    val bytes = byteArrayOf()
                    for (index in 19 downTo 1) {
                        bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
                    }
                    bytes[0] = (66 xor bytes[0].toInt()).toByte()
                    // The logged message ends with the number of items that were just emitted.
                    EventLogs.createPrimary().send(String(bytes, Charsets.UTF_8) + O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 182) + items.size + "]")
                }
            }
        } catch (ex: Exception) {
            // This also catches failures from the cache lookup and the parsing, so none of them
            // escape subscribe().
            if (!emitter.isDisposed) {
                if (!emitter.tryOnError(ex)) io.reactivex.rxjava3.plugins.RxJavaPlugins.onError(ex)
            }
        }
    }
}
