package app.ads.refresh

import android.util.Log
import app.codec.base64.Base64Decoder
import app.codec.bytes.ByteStringDecoder
import app.scene.registry.SceneRegistry
import app.text.TextHelper
import io.reactivex.rxjava3.functions.Consumer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class RefreshTrigger<T : Any>(val refresher: RefreshingAdProvider) : Consumer<T> {
    override fun accept(isFromRetry: T) = Unit.also {
        if (TextHelper.checkBoolean(byteArrayOf(), 3, isFromRetry as Boolean)) {
            val r = refresher
            Log.d(Base64Decoder.decode(byteArrayOf(), 255), Base64Decoder.decode(byteArrayOf(), 127))
            r.retryCount++
            r.refreshInterval = r.retryCount * 60 * 60 * 1000L
            val registry = SceneRegistry.instance
            val handler = registry.getScene(25)
            if (handler == null) {
                r.logger.log(Base64Decoder.decode(byteArrayOf(), 35))
                return@also
            }
            Log.d(ByteStringDecoder.decode(byteArrayOf(), 14), Base64Decoder.decode(byteArrayOf(), 62) + handler)
            val scope = r.job
            scope?.cancel()
            r.job = GlobalScope.launch(Dispatchers.Default) {
                if (handler.checkAvailable()) {
                    r.reportAsync(r.createPayload(null))
                }
            }
        }
    }
}
