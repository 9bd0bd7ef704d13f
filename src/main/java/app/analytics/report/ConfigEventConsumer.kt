package app.analytics.report

import OO0OO00.o0o000O0.o0o000O0.oOOOo.ooO0oo0O
import OO0OO00.o0o000O0.o0o000O0.ooOOoo0O.O00OOO
import app.codec.text.StringDecoder
import app.config.cache2.DebugCacheManager
import app.storage.kv.KeyValueStore

object ConfigEventConsumer : ooO0oo0O<ApiConfigBundle> {
    override fun accept(bundle: ApiConfigBundle) {
        if (DebugCacheManager.isMarkerPresent()) {
            OnlineConfig.logger.debug(bundle.params.toString())
        }
        val storage = KeyValueStore.getInstance()
        val key = StringDecoder.decode(byteArrayOf(), 96)
        storage.putObject(
            key,
            bundle
        ).O00OOO(
            onComplete = LoadedLogAction
        )
    }
}
