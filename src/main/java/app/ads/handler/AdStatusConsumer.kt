/*
 * Turns an ad status delivered through ResultCallback into a toast or a call to the supplied
 * callback; statuses with other ordinals do nothing.
 */
package app.ads.handler

import app.cache.model.ResultCallback
import app.config.cache2.ToastHelper
import com.vellafen.api.biz.ad.entity.ad.AdStatus

class AdStatusConsumer<T>(val callback: () -> Unit) : ResultCallback<Any?> {
    override fun accept(result: Any?) {
        // A null result skips everything, and a value that is not an AdStatus throws
        // ClassCastException here.
        val adStatus: AdStatus? = result as AdStatus?
        adStatus?.let {
            // Ordinal 3 shows a toast, ordinals 6 and 7 run the callback
            when (it.ordinal) {
                3 -> {
                    ToastHelper.show(O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 188))
                }
                6, 7 -> {
                    callback.invoke()
                }
            }
        }
    }
}
