/*
 * Offers a cleaner-category scene whose cached item is filled in by scanning. tryShow runs a
 * check, and only on success navigates to a route and resets the cached item. onResult runs a
 * recursive chain that sums a size from each batch and counts entry tags. It marks the scene
 * dismissed when a package check fails or too little is found, then writes a highlighted hint and
 * a summary into the cached item before invoking the callback.
 */
package app.scenes.qqclean

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import app.ResourceIds
import app.cache.model.PageBatch
import app.call.chain.ChainBuilder
import app.call.hub.ChannelHub
import app.codec.StringDecoder
import app.config.model.SceneItem
import app.nav.route.RouterNavigator
import scenes.guide.ScenesLandingBase
import app.storage.cache.ScopeHelper
import app.codec.bytes.ByteStringDecoder
import app.text.TextHelper
import app.base.format.FileSizeFormatter
import com.vellafen.sceneslib.entity.SceneCategory
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import kotlin.random.Random

class TaskDataResponse : ScenesLandingBase() {
    init { (400..700).random(Random.Default) }

    /**
     * Id 25 matches one of the ids added in getExcludedIds.
     */
    override fun createCachedState() = SceneItem(
        25,
        StringDecoder.decode(byteArrayOf(), 203),
        ByteStringDecoder.decode(byteArrayOf(), 37),
        StringDecoder.decode(byteArrayOf(), 230),
        "",
        ByteStringDecoder.decode(byteArrayOf(), 209),
        StringDecoder.decode(byteArrayOf(), 178),
        "",
        StringDecoder.decode(byteArrayOf(), 129),
        category = SceneCategory.CLEANER
    )

    override fun getExcludedIds(): MutableList<Int> {
        val list = super.getExcludedIds()
        // The ids are appended to the base list without de-duplication, so an id already present
        // appears twice.
        list.addAll(listOf(25, 101, 1, 10, 8, 16))
        return list
    }

    override fun getIconRes(): Int = ResourceIds.ic_qq_function
    /**
     * Returns true at once whatever the check decides; navigation and the reset happen only in the
     * success callback.
     */
    override fun tryShow(context: Context): Boolean {
        checkAndRun(context) { success ->
            if (success) {
                RouterNavigator.navigateWithCallback(
                    context,
                    ByteStringDecoder.decode(byteArrayOf(), 85),
                    { }
                )
                // Resetting after navigating means the next display starts from a fresh item
                // rather than the old content and summary.
                resetCachedState()
            }
        }
        return true
    }

    override fun onResult(callback: (() -> Unit)?) {
        // Both counters are captured and mutated by the per-batch lambda, so they hold totals only
        // after executeSuspend finishes.
        var totalSize = 0L
        var fileCount = 0L

        ScopeHelper.launch {
            ChannelHub.instance.executeSuspend(ChainBuilder.buildDefault(recursive = true)) { batch: PageBatch ->
                totalSize += batch.timestamp
                // Null entries or null tags add nothing, so fileCount counts tags, not entries.
                batch.entries?.forEach { entry ->
                    fileCount += entry.tags?.size?.toLong() ?: 0L
                }
            }
            // Dismiss when the check fails or too little was found
            if (!isPackageInstalled(4)) dismissed = true
            // For example, a 1,000,000 total is dismissed and 2,000,000 is not; dismissed is only
            // ever set here, never cleared.
            if (totalSize <= 1024000L) dismissed = true
            val sizeStr = FileSizeFormatter.formatSize(totalSize) + FileSizeFormatter.formatUnit(totalSize)
            val cached = getCachedState()
            // A zero total uses its own hint, which need not contain the size text.
            val fullHint = if (totalSize == 0L) {
                StringDecoder.decode(byteArrayOf(), 91)
            } else {
                val builder = StringBuilder()
                TextHelper.appendDecodedString(byteArrayOf(), 217, builder, sizeStr)
                TextHelper.appendDecodedOnly(byteArrayOf(), 30, builder)
            }
            val target = sizeStr.toString()
            // Color.parseColor throws IllegalArgumentException on an unrecognised colour string.
            val highlightColor = Color.parseColor(ByteStringDecoder.decode(byteArrayOf(), 180))
            cached.content = SpannableString(fullHint).apply {
                if (highlightColor != 0) {
                    val idx = fullHint.indexOf(target)
                    // If the size text is not found in the hint, no spans are applied.
                    if (idx >= 0) {
                        // The size, colour and bold spans all cover the same range; true makes 30
                        // a dip size.
                        this.setSpan(AbsoluteSizeSpan(30, true), idx, idx + target.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                        TextHelper.setColorSpan(highlightColor, this, idx, idx + target.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                        TextHelper.setStyleSpan(Typeface.BOLD, this, idx, idx + target.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }
                }
            }
            // Both fields are set before callback runs, so the caller sees completed content.
            getCachedState().summary = if (ScenesManager.getInstance().isSimpleMode()) ByteStringDecoder.decode(byteArrayOf(), 15) else buildSizeText(totalSize, fileCount)
            callback?.invoke()
        }
    }

    override fun isGuideEnabled() = true
}
