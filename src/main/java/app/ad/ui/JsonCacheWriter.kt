/*
 * On subscribe, serializes the whole list to JSON with Gson, stores it in AdApi's cache under
 * configKey, then emits the list size and completes; an empty list still writes and emits 0.
 */
package app.ad.ui

import app.util.core.ext.internal.helpers.CoroutineUtils
import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.core.ObservableOnSubscribe
import shared.json.holder.JsonHolder

class JsonCacheWriter<T>(val items: List<T>) : ObservableOnSubscribe<Int> {

    override fun subscribe(emitter: ObservableEmitter<Int>) {
        try {
            AdApi.cache.value.put(AdApi.configKey, JsonHolder.gson().toJson(items))
            if (!emitter.isDisposed) {
                emitter.onNext(items.size)
                emitter.onComplete()
            }
        } catch (e: Exception) {
            // Once disposed, the error is dropped; it is logged only when the emitter is live yet
            // tryOnError refuses it.
            if (!emitter.isDisposed && !emitter.tryOnError(e)) {
                CoroutineUtils.logError(e)
            }
        }

    }

}
