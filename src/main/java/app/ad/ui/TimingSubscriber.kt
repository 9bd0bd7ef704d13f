package app.ad.ui

import OO0OO00.o0o000O0.o0o000O0.oO0oO0oO.OO0OO00_2
import OO0OO00.o0o000O0.o0o000O0.oO0oO0oO.oOO0OO00_2
import OO0OO00.o0o000O0.o0o000O0.ooO0oo0O.ooO0oo0O.oOOOo.oOOOo
import app.codec.ByteStrings

object TimingSubscriber : OO0OO00_2<Long> {
    override fun o0o000O0(emitter: oOO0OO00_2<Long>) {
        val startedAt = System.currentTimeMillis()
        val elapsed = System.currentTimeMillis() - startedAt
        Constants.TAG(ByteStrings.decode(byteArrayOf(), 250) + elapsed)
        val createEmitter = emitter as oOOOo.o0o000O0<Long>
        if (!createEmitter.isDisposed) {
            createEmitter.oO0oO0oO(elapsed)
            createEmitter.o0o000O0()
        }
    }
}
