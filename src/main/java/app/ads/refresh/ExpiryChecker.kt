package app.ads.refresh

import android.util.Log
import app.codec.bytes.ByteStringDecoder
import io.reactivex.rxjava3.functions.Function

class ExpiryChecker<T : Any, R : Any>(val refresher: RefreshingAdProvider) : Function<T, R> {
    override fun apply(keyword: T): R = (run {
        val r = refresher
        if (System.currentTimeMillis() - r.lastLoadTime > r.refreshInterval) {
            Log.d(ByteStringDecoder.decode(byteArrayOf(), 6), ByteStringDecoder.decode(byteArrayOf(), 191))
            true
        } else false
    }) as R
}
