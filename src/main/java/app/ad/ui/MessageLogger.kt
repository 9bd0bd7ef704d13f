package app.ad.ui

import app.events.EventLogs
import lang.text.ByteDecoder
import io.reactivex.rxjava3.functions.Consumer
import reactive.core.api.events.LogEvent

object MessageLogger : Consumer<Any> {
    override fun accept(o: Any) {
        val evt = o as LogEvent
        val logger = EventLogs.createPrimary()
        // Decodes the obfuscated text: each byte is XORed with its predecessor, the first with a key
        val bs = byteArrayOf()
        var i1 = 26
        while (i1 >= 1) {
            val b = bs[i1]
            val i = i1 - 1
            bs[i1] = (b.toInt() xor bs[i].toInt()).toByte()
            i1 = i
        }
        bs[0] = (67 xor bs[0].toInt()).toByte()
        logger.setMessage(String(bs, ByteDecoder.charset))
    }
}
