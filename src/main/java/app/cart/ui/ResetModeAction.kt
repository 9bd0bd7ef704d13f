/*
 * Reports an exposure event whose second label depends on cacheSize (2, 4 or any other value),
 * then passes 4 to the view model's pageIndex.update; the holder's view model is looked up again
 * for each step.
 */
package app.cart.ui

import app.codec.base64.Base64Decoder
import app.stats.events.EventReporter
import app.codec.bytes.ByteStringDecoder

class ResetModeAction(@JvmField val holder: ModelHolder) : () -> Unit {
    override fun invoke() {
        val size = ModelHolder.viewModelOf(holder).cacheSize
        EventReporter.instance.reportExposure(
            Base64Decoder.decodeBase64WithKey(byteArrayOf(), 228),
            when (size) {
                2 -> Base64Decoder.decodeBase64WithKey(byteArrayOf(), 198)
                4 -> ByteStringDecoder.decode(byteArrayOf(), 27)
                else -> Base64Decoder.decodeBase64WithKey(byteArrayOf(), 71)
            }
        )
        ModelHolder.viewModelOf(holder).pageIndex.update(4)
    }
}
