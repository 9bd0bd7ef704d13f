package app.ad.ui

import app.common.log.util.Log2
import lang.text.ByteDecoder
import io.reactivex.rxjava3.functions.Consumer

class ErrorHandler(@JvmField val errorState: NewsFeedTabFragment) : Consumer<Any> {
    override fun accept(o: Any) {
        val t = o as Throwable
        // Decodes the obfuscated text: each byte is XORed with its predecessor, the first with a key
        val bs = byteArrayOf()
        var i1 = 24
        while (i1 >= 1) {
            val b = bs[i1]
            val i = i1 - 1
            bs[i1] = (b.toInt() xor bs[i].toInt()).toByte()
            i1 = i
        }
        bs[0] = (225 xor bs[0].toInt()).toByte()
        Log2.logError(t, String(bs, ByteDecoder.charset))
        errorState.hideProgress(true, t)
        errorState.tabSource.retry()
    }
}
