/*
 * Reports an exposure event, not a cancel, tagged by the clean type in the ModelHolder's view
 * model, then sets that view model's page index to 2.
 */
package app.cart.ui

import app.codec.base64.Base64Decoder
import app.codec.ByteStrings
import app.stats.events.EventReporter

class ClipCleanLambda constructor(private val owner: ModelHolder) :
    Function0<Unit> {
    override fun invoke() {
        // 清理的类型
        val cleanType: Int = ModelHolder.getViewModel(owner).cacheSize
        val eventName: String =
            ByteStrings.decode(byteArrayOf(), 58)
        // Types 2 and 4 get their own tags; any other value falls to the else branch.
        val cleanTag = when (cleanType) {
            2 -> Base64Decoder.decodeBase64WithKey(byteArrayOf(), 198)

            4 -> ByteStrings.decode(
                byteArrayOf(), 27
            )

            else -> Base64Decoder.decodeBase64WithKey(byteArrayOf(), 71)
        }
        EventReporter.instance.reportExposure(eventName, cleanTag)
        ModelHolder.getViewModel(owner).pageIndex.value = 2
    }
}
