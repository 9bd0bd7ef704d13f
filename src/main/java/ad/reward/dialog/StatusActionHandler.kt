/*
 * Turns gift dialog ad status changes into analytics: ordinal 3 sends a primary tracking event
 * plus an app event, ordinal 4 sends one app event, and any other status is ignored.
 */
package ad.reward.dialog

import com.vellafen.api.biz.ad.entity.ad.AdStatus

import app.reward.store.AppHelper
import app.codec.base64.Base64Decoder
import app.config.cache2.AppProxy
import app.codec.ByteStrings

internal class StatusActionHandler(private val callback: GiftBigDialog) : (AdStatus) -> Unit {
    override fun invoke(t: AdStatus) {
        with(callback) {
            // Branches on enum position, so reordering the AdStatus constants changes which
            // statuses are tracked.
            when (t.ordinal) {
                3 -> {
                    AppHelper.shared.trackPrimaryEvent()
                    AppProxy.instance.onEvent(Base64Decoder.decodeBase64WithKey(byteArrayOf(), 226))
                }
                4 -> {
                    AppProxy.instance.onEvent(ByteStrings.decode(byteArrayOf(), 162))
                }
                else -> {}
            }
        }
    }
}
