/*
 * Reacts to ad status changes: a status whose ordinal is 3 dispatches one event with a single
 * key-value parameter, and every other status does nothing.
 */
package ad.reward.dialog

import app.config.cache2.EventDispatcher
import app.codec.StringDecoder
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import support.text.StringCipher

val AdStatusHandler: (AdStatus) -> Unit = {
    when (it.ordinal) {
        3 -> {
            EventDispatcher.dispatch(StringDecoder.decode(byteArrayOf(), 229),
                mapOf(Pair(StringDecoder.decode(byteArrayOf(), 150), StringCipher.decode(byteArrayOf(), 144))))
        }
        else -> {
        }
    }
}
