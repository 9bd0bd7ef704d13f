/*
 * Sends placement analytics events and opens an ad screen from a resumed activity, logging the
 * status that screen reports back. openAd checks the context, rebuilds the ad position key from
 * bytes and hands StatusConsumer to AdActivityLauncher as the callback.
 */
package app.ad.status

import android.content.Context
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import ad.dialog.AdActivityLauncher
import app.cache.model.ResultCallback
import app.config.cache2.EventDispatcher
import app.crash.Log2
import app.ui.model.Placement
import com.vellafen.api.biz.ad.AdActivity
import com.vellafen.api.biz.ad.entity.ad.AdStatus

object AdHelper {

    init {
        // Runs once, when the object is first accessed, before any of its methods.
        o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 43)
    }

    @JvmStatic
    fun reportEvent(placement: Placement, eventNames: String) {
        // 广告上报
        val event = mutableMapOf<String, String>()
        // A null label is sent as an empty string so the map keeps only non-null values.
        event[O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 154)] = placement.label ?: ""
        event[O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 127)] = placement.name
        event[o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 45)] = eventNames
        EventDispatcher.dispatch(o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 11), event)
    }

    @JvmStatic
    fun openAd(context: Context) {
        // Only a FragmentActivity has the lifecycle checked below, so any other context is logged
        // and ignored.
        if (context !is FragmentActivity) {
            // check context from Activity
            Log2.logError(
                o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 208),
                o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 183) + context +
                    O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 143)
            )
            return
        } else if (context.isDestroyed || context.isFinishing || context.lifecycle.currentState != Lifecycle.State.RESUMED) {
            // ensure the activity is active when perform this call
            return
        }
        val bs = byteArrayOf()
        var index = 8
        // Walks from index 8 down to 1 so each byte is XORed with a predecessor that is still
        // unchanged; going upward would mix in bytes already rewritten.
        while (index >= 1) {
            val b = bs[index]
            val prev = index - 1
            bs[index] = (b.toInt() xor bs[prev].toInt()).toByte()
            index = prev
        }
        // Byte 0 has no predecessor, so it is XORed with a fixed value instead.
        bs[0] = (13 xor bs[0].toInt()).toByte()
        val adPosKey = String(bs, Charsets.UTF_8)
        AdActivityLauncher.launchAdActivity(
            context,
            AdActivity.AdParams(adPosKey).also {
                it.hideAdView = false
            },
            true,
            StatusConsumer
        )
    }

    /**
     * One shared callback for every openAd call; it keeps no state and only logs each status.
     */
    object StatusConsumer : ResultCallback<AdStatus> {

        override fun accept(data: AdStatus) {
            val tag = o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 119)
            val bs = byteArrayOf()
            // Same chained XOR as in openAd, over indexes 12 down to 1, with 28 for the first
            // byte.
            var index = 12
            while (index >= 1) {
                val b = bs[index]
                val prev = index - 1
                bs[index] = (b.toInt() xor bs[prev].toInt()).toByte()
                index = prev
            }
            bs[0] = (28 xor bs[0].toInt()).toByte()
            Log2.logError(
                tag,
                String(bs, Charsets.UTF_8) +
                    o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 182) + data
            )
        }

    }
}
