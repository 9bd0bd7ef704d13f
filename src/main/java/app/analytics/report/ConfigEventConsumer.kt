/*
 * Handles each config bundle emitted by the fetch chain: it logs the bundle's params only when the
 * debug marker is present, then stores the whole bundle under a decoded key and runs
 * LoadedLogAction once the write completes.
 */
package app.analytics.report

import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.kotlin.subscribeBy
import app.codec.StringDecoder
import app.config.cache2.DebugCacheManager
import app.storage.kv.KeyValueStore

object ConfigEventConsumer : Consumer<ApiConfigBundle> {
    override fun accept(bundle: ApiConfigBundle) {
        if (DebugCacheManager.isMarkerPresent()) {
            OnlineConfig.logger.debug(bundle.params.toString())
        }
        val storage = KeyValueStore.getInstance()
        val key = StringDecoder.decode(byteArrayOf(), 96)
        storage.putObject(
            key,
            bundle
        ).subscribeBy(
            onComplete = LoadedLogAction
        )
    }
}
