package app.ad.ui

import OO0OO00.o0o000O0.o0o000O0.oO0oO0oO.OO0OO00_2
import OO0OO00.o0o000O0.o0o000O0.oO0oO0oO.oOO0OO00_2
import app.events.EventLogs
import java.util.NoSuchElementException

object CacheSubscriber : OO0OO00_2<Any> {
    override fun o0o000O0(emitter: oOO0OO00_2<Any>) {
        try {
            val cache = AdApi.viewModelLazy.value
            val key = AdApi.configKey
            val data = cache.get(key)
            if (data.isNullOrEmpty()) {
                if (!emitter.isDisposed) {
                    val ex = NoSuchElementException(key + o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 215))
                    if (!emitter.o0ooOO00(ex)) O00OOO.oooo0oOO.oooOoO0O.oO0oO0oO.o0ooOO00.oOOO0Oo.OO0OO00_2.ooO0OoO0(ex)
                }
            } else {
                val items = ooO0oo00.o0o000O0.o0o000O0.o0o000O0.o0ooOO00(data, CacheItem::class.java)?.apply {
                    forEach { it.process() }
                } ?: emptyList()
                if (!emitter.isDisposed) {
                    emitter.oO0oO0oO(items)
                    emitter.o0o000O0()
                    val bytes = byteArrayOf()
                    for (index in 19 downTo 1) {
                        bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
                    }
                    bytes[0] = (66 xor bytes[0].toInt()).toByte()
                    EventLogs.createPrimary().send(String(bytes, Charsets.UTF_8) + O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 182) + items.size + "]")
                }
            }
        } catch (ex: Exception) {
            if (!emitter.isDisposed) {
                if (!emitter.o0ooOO00(ex)) O00OOO.oooo0oOO.oooOoO0O.oO0oO0oO.o0ooOO00.oOOO0Oo.OO0OO00_2.ooO0OoO0(ex)
            }
        }
    }
}
