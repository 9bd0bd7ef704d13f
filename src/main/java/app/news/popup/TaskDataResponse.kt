/*
 * Scans for cache entries with a clean action, totals their sizes, and exposes that total as a
 * scene. checkAvailable must run first, since it fills items and totalBytes, which canHandle, the
 * form built by createInstance and both text builders then read. canHandle lets the scene apply
 * only above a size threshold. getPreview returns three named steps: the first deletes each
 * collected entry and lowers the total, and the other two only wait. Both text builders format the
 * current total and highlight it inside their message.
 */
package app.news.popup

import android.graphics.Color
import android.text.SpannableString
import app.ad.ui.NewsConstants
import app.ads.data.FormEntry
import app.ads.data.NamedBlock
import app.ads.data.NamedGroup
import app.cache.model.CacheEntry
import app.codec.base64.Base64Decoder
import app.junk.scan.PackageCleanAction
import app.media.task.BaseCleanAction
import app.scene.registry.Scene
import app.text.TextHelper
import app.util.FileDeleter
import codec.strings.StringEncoder
import kotlinx.coroutines.delay

class TaskDataResponse : Scene() {
    private var totalBytes: Long = 0
    /**
     * Built on first access, so the first checkAvailable call creates it; the same instance both
     * lists and deletes entries.
     */
    private val cleaner: BaseCleanAction by lazy {
        PackageCleanAction(
            StringEncoder.decodeBase(byteArrayOf(), 55),
            Base64Decoder.decodeBase64WithKey(byteArrayOf(), 249)
        )
    }
    private val items = mutableListOf<CacheEntry>()

    companion object {
        init {
            Base64Decoder.decodeBase64WithKey(byteArrayOf(), 58)
        }
    }

    override suspend fun checkAvailable(data: Any?): Boolean {
        try {
            // Resetting first keeps repeated checks from stacking the previous scan's entries and
            // bytes.
            items.clear()
            totalBytes = 0
            cleaner.execute { item ->
                val cacheEntry = item as CacheEntry
                items.add(cacheEntry)
                totalBytes += cacheEntry.size
            }
            // Runs after the scan so both texts show the freshly summed total.
            getCachedScene().setSummary(buildContentText())
            getCachedScene().setValue(buildHighlightedText())
            return true
        } catch (e: Exception) {
            return false
        }
    }

    override fun createInstance(): FormEntry {
        return FormEntry(
            1,
            Base64Decoder.decodeBase64WithKey(byteArrayOf(), 136),
            Base64Decoder.decodeBase64WithKey(byteArrayOf(), 176), "",
            Base64Decoder.decodeBase64WithKey(byteArrayOf(), 174),
            buildContentText(),
            Base64Decoder.decodeBase64WithKey(byteArrayOf(), 111),
            StringEncoder.decodeBase(byteArrayOf(), 188),
            buildHighlightedText()
        ).apply {
            position = 19
            setFooter("")
        }
    }

    override fun getPreview(): NamedGroup {
        val blocks = mutableListOf<NamedBlock>()

        blocks.add(NamedBlock(Base64Decoder.decodeBase64WithKey(byteArrayOf(), 251), suspend {
            // Subtracting each deleted size from a total that was their sum brings it back to 0,
            // so canHandle then returns false.
            items.forEach { item ->
                cleaner.deleteItems(item)
                totalBytes -= item.size
            }
            delay(700)
            true
        }))
        blocks.add(NamedBlock(Base64Decoder.decodeBase64WithKey(byteArrayOf(), 143), suspend {
            delay(700)
            true
        }))
        blocks.add(NamedBlock(StringEncoder.decodeBase(byteArrayOf(), 37), suspend {
            delay(700)
            true
        }))

        return  NamedGroup(Base64Decoder.decodeBase64WithKey(byteArrayOf(), 89), "", blocks)
    }

    override fun getIconResId(): Int {
        return NewsConstants.news_icon_pop_qq
    }

    override fun canHandle(data: Any?): Boolean {
        // The threshold is 20 × 1024 × 1024 bytes; a scan totaling 25 × 1024 × 1024 passes, while
        // exactly 20971520 does not.
        return totalBytes > 20971520L
    }

    // Builds the message and marks the size inside it with a color and a bold style.
    private fun buildContentText(): CharSequence {
        val size = FileDeleter.formatValue(totalBytes) + FileDeleter.formatUnit(totalBytes)
        val builder = StringBuilder()
        TextHelper.appendDecoded(byteArrayOf(), 0, builder, size)
        val content = TextHelper.appendDecodedAndBuild(byteArrayOf(), 80, builder)
        val color = Color.parseColor(Base64Decoder.decodeBase64WithKey(byteArrayOf(), 40))
        val keys = arrayOf<String?>(size)
        val string = SpannableString(content)
        // Color.parseColor returns 0 only for a fully transparent color, and in that case no spans
        // are added.
        if (color != 0) {
            for (key in keys) {
                if (key != null) {
                    val start = content.indexOf(key)
                    // If the formatted size does not appear in the message, the text is returned
                    // unstyled.
                    if (start < 0) {
                        return string
                    }
                    TextHelper.setColorSpan(color, string, start, key.length + start, 33)
                    TextHelper.setStyleSpan(1, string, start, key.length + start, 33)
                }
            }
        }
        return string
    }

    // Builds the summary text and marks the size inside it with a color and a bold style.
    fun buildHighlightedText(): CharSequence {
        // Uses the same size string as buildContentText, so both texts show matching numbers.
        val size = FileDeleter.formatValue(totalBytes) + FileDeleter.formatUnit(totalBytes)
        val builder = StringBuilder()
        TextHelper.appendDecoded(byteArrayOf(), 151, builder, size)
        val content = TextHelper.appendDecodedAndBuild(byteArrayOf(), 217, builder)
        val color = Color.parseColor(Base64Decoder.decodeBase64WithKey(byteArrayOf(), 181))
        val keys = arrayOf<String?>(size)
        val string = SpannableString(content)
        if (color != 0) {
            for (key in keys) {
                if (key != null) {
                    val start = content.indexOf(key)
                    if (start < 0) {
                        return string
                    }
                    TextHelper.setColorSpan(color, string, start, key.length + start, 33)
                    TextHelper.setStyleSpan(1, string, start, key.length + start, 33)
                }
            }
        }
        return string
    }
}
