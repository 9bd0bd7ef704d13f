/*
 * Reports a cancel event tagged by the view model's clean type, then switches the view model's
 * page index to 8.
 */
package app.cart.ui

import app.codec.base64.Base64Decoder
import app.codec.ByteStrings
import app.stats.events.EventReporter
import com.vellafen.module.cyleLor.VideoCleanFragment

class CleanStateLambda(private val fragment: VideoCleanFragment) : Function0<Unit> {
    override fun invoke() {
        // 清理的类型
        val cleanType = VideoCleanFragment.requireViewModel(fragment).cacheSize
        val eventName = Base64Decoder.decodeBase64WithKey(byteArrayOf(), 141)
        // Type 2 and type 4 each pick their own tag; every other type shares the tag in the else
        // branch.
        val cleanTag = when (cleanType) {
            2 -> Base64Decoder.decodeBase64WithKey(byteArrayOf(), 198)
            4 -> ByteStrings.decode(byteArrayOf(), 27)
            else -> Base64Decoder.decodeBase64WithKey(byteArrayOf(), 71)
        }
        EventReporter.instance.reportCancel(eventName, cleanTag)
        VideoCleanFragment.requireViewModel(fragment).pageIndex.value = 8
    }
}
