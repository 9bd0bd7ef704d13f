/*
 * Offers a scene that collects cache entries from a package clean action, totals their size, and
 * shows that size highlighted in a card and a form entry. checkAvailable must run first. It
 * refills pendingItems and totalBytes, which canHandle, both text builders and the preview's first
 * step then read. That first step removes each collected entry through the same action and
 * subtracts its size. Every preview step then suspends for 700 ms and returns true.
 */
package app.news.popup

import android.graphics.Color
import android.text.SpannableString
import app.ad.ui.NewsConstants
import app.ads.data.FormEntry
import app.ads.data.NamedBlock
import app.ads.data.NamedGroup
import app.cache.model.CacheEntry
import app.codec.StringDecoder
import app.junk.scan.PackageCleanAction
import app.media.task.BaseCleanAction
import app.scene.registry.Scene
import support.text.StringCipher
import app.text.TextHelper
import app.util.format.FileSizeFormatter

class WechatSharePop : Scene() {
    /**
     * Built on first use and then reused, so the scan in checkAvailable and the removals in the
     * preview go through one action instance.
     */
    val apiLazy = lazy<BaseCleanAction> {
        PackageCleanAction(
            StringCipher.decode(byteArrayOf(), 29),
            StringDecoder.decode(byteArrayOf(), 203)
        )
    }

    val pendingItems = mutableListOf<CacheEntry>()
    var totalBytes: Long = 0L

    override fun getIconResId(): Int {
        return NewsConstants.news_icon_pop_wechat
    }

    /**
     * Earlier results are cleared before scanning, so repeated calls don't double-count. Any
     * exception during the scan or the text building makes the scene report false, and whatever
     * was collected up to that point stays in place.
     */
    override suspend fun checkAvailable(ctx: Any?): Boolean {
        return try {
            pendingItems.clear()
            totalBytes = 0L
            apiLazy.value.execute { item ->
                pendingItems.add(item)
                totalBytes += item.size
            }
            cachedCard.summary = buildTitleText()
            cachedCard.value = buildHighlightedText()
            true
        } catch (e: Exception) {
            false
        }
    }

    /**
     * This reads totalBytes from the last checkAvailable. 20971520 is 20 × 1024 × 1024, so exactly
     * 20 MB fails the check and one byte more passes.
     */
    override fun canHandle(ctx: Any?): Boolean {
        // 20 MB
        return totalBytes > 20971520L
    }

    /**
     * The size string is formatted once, embedded in decoded text, and then located again to be
     * spanned. If the text does not contain it, the text is returned without styling. The flag 33
     * matches Spanned.SPAN_EXCLUSIVE_EXCLUSIVE.
     */
    fun buildTitleText(): CharSequence {
        val sizeStr = FileSizeFormatter.formatSize(totalBytes) + FileSizeFormatter.formatUnit(totalBytes)
        val builder = StringBuilder()
        TextHelper.appendDecodedStringAlt(byteArrayOf(), 182, builder, sizeStr)
        val content = TextHelper.appendDecoded(byteArrayOf(), 254, builder)
        val color = Color.parseColor(StringDecoder.decode(byteArrayOf(), 219))
        val keys = arrayOf<String?>(sizeStr)
        // Colors and bolds the first occurrence of each key
        val spannable = SpannableString(content)
        // A parsed color of 0, which is fully transparent black, skips all styling.
        if (color != 0) {
            for (key in keys) {
                if (key != null) {
                    val start = content.indexOf(key)
                    if (start < 0) {
                        return spannable
                    }
                    TextHelper.setColorSpan(color, spannable, start, key.length + start, 33)
                    TextHelper.setStyleSpan(1, spannable, start, key.length + start, 33)
                }
            }
        }
        return spannable
    }

    /**
     * This follows the same steps as buildTitleText, using different decoded pieces and a
     * different decoded color.
     */
    fun buildHighlightedText(): CharSequence {
        val sizeStr = FileSizeFormatter.formatSize(totalBytes) + FileSizeFormatter.formatUnit(totalBytes)
        val builder = StringBuilder()
        TextHelper.appendDecodedStringAlt(byteArrayOf(), 59, builder, sizeStr)
        val content = TextHelper.appendDecoded(byteArrayOf(), 253, builder)
        val color = Color.parseColor(StringCipher.decode(byteArrayOf(), 198))
        val keys = arrayOf<String?>(sizeStr)
        // Colors and bolds the first occurrence of each key
        val spannable = SpannableString(content)
        if (color != 0) {
            for (key in keys) {
                if (key != null) {
                    val start = content.indexOf(key)
                    if (start < 0) {
                        return spannable
                    }
                    TextHelper.setColorSpan(color, spannable, start, key.length + start, 33)
                    TextHelper.setStyleSpan(1, spannable, start, key.length + start, 33)
                }
            }
        }
        return spannable
    }

    /**
     * Both texts are rebuilt from the current totalBytes on each call, so the entry reflects the
     * last scan or removal.
     */
    override fun createInstance(): FormEntry {
        return FormEntry(
            1,
            StringDecoder.decode(byteArrayOf(), 243),
            StringDecoder.decode(byteArrayOf(), 176),
            "",
            StringCipher.decode(byteArrayOf(), 154),
            buildTitleText(),
            StringDecoder.decode(byteArrayOf(), 169),
            StringCipher.decode(byteArrayOf(), 174),
            buildHighlightedText()
        ).apply {
            position = 11
            footer = ""
        }
    }

    override fun getPreview(): NamedGroup {
        val subItems = mutableListOf<NamedBlock>()

        subItems.add(
            NamedBlock(StringDecoder.decode(byteArrayOf(), 116)) {
                // Each collected entry is removed and its size is subtracted from totalBytes.
                // pendingItems is not cleared here, so only the next checkAvailable resets the
                // list.
                pendingItems.forEach { item ->
                    apiLazy.value.remove(item)
                    totalBytes -= item.size
                }
                kotlinx.coroutines.delay(700)
                true
            }
        )

        subItems.add(
            NamedBlock(StringDecoder.decode(byteArrayOf(), 48)) {
                // This step and the next only suspend for 700 ms and then report success.
                kotlinx.coroutines.delay(700)
                true
            }
        )

        subItems.add(
            NamedBlock(StringDecoder.decode(byteArrayOf(), 24)) {
                kotlinx.coroutines.delay(700)
                true
            }
        )

        return NamedGroup(StringDecoder.decode(byteArrayOf(), 166), "", subItems)
    }

    companion object {
        /**
         * This runs once, when the companion object is first initialized, and the decoded result
         * is discarded.
         */
        init {
            StringCipher.decode(byteArrayOf(), 109)
        }
    }
}
