/*
 * ResultCallback that logs each ad result and forwards two status ordinals to the web callback as
 * codes 0 and 1, tagged with the ad code and id.
 */
package app.h5.play.ad

import android.widget.FrameLayout
import app.cache.model.ResultCallback
import ad.view.model.AdRecord
import c.m.vz.Arujd as H5PlayActivity

class AdResultDispatcher<T>(
    val adCode: String,
    val adId: String,
    val l: H5PlayActivity.WebDrawCallback,
    container: FrameLayout
) : ResultCallback<T> {

    override fun accept(t: T) {
        val record = t as AdRecord<*>
        val logger = l.logger
        // The log prefix is stored XOR-chained and decoded in place
        val bs = byteArrayOf()
        // The loop walks from index 14 down to 1, XORing each byte with its still-encoded
        // predecessor before that byte is decoded in turn.
        var i1 = 14
        while (i1 >= 1) {
            val b = bs[i1]
            val i = i1 - 1
            bs[i1] = (b.toInt() xor bs[i].toInt()).toByte()
            i1 = i
        }
        bs[0] = (194 xor bs[0].toInt()).toByte()
        logger.log(String(bs, Charsets.UTF_8) + ":" + record)
        // Only ordinals 3 and 7 reach returnAdResult; every other status is only logged.
        when (record.status.ordinal) {
            3 -> {
                l.callback.returnAdResult(
                    adCode, 0, adId
                )
            }
            7 -> {
                l.callback.returnAdResult(
                    adCode, 1, adId
                )
            }
            else -> {}
        }
    }

}
