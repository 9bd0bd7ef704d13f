/*
 * Feeds ScenesLandingBase a landing screen's configuration through its override hooks: an icon, a
 * header with three actions, the cached SceneItem, extra excluded ids and a tracked range record.
 * All visible text comes from StringDecoder or TextDecoder, and the item's description is a
 * SpannableString whose highlighted phrase is enlarged, colored and styled.
 */
package app.scenes.qqclean

import android.graphics.Color
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import app.async.coroutine.scope.launch.util.CoroutineUtils
import com.vellafen.sceneslib.ResourceIds
import com.vellafen.sceneslib.entity.SceneCategory
import scenes.guide.ScenesLandingBase
import app.config.model.GridPoint
import app.config.model.Header
import app.config.model.SceneItem
import app.config.model.TaggedAction
import app.config.model.TrackedRecord
import app.codec.StringDecoder
import app.text.TextHelper as SpanHelper
import guard.text.TextDecoder

class PowerSaveScenes : ScenesLandingBase() {
    override fun getIconRes(): Int = ResourceIds.ic_saving_function

    override fun getExtraInfo(): Header {
        val buttons = ArrayList<TaggedAction>()
        // Each action suspends for 700 ms through CoroutineUtils.delay and then returns true, so
        // the three entries differ only in their label.
        buttons.add(TaggedAction(StringDecoder.decode(byteArrayOf(), 87)) { CoroutineUtils.delay(700L); true })
        buttons.add(TaggedAction(StringDecoder.decode(byteArrayOf(), 111)) { CoroutineUtils.delay(700L); true })
        buttons.add(TaggedAction(TextDecoder.decode(byteArrayOf(), 97)) { CoroutineUtils.delay(700L); true })
        return Header(TextDecoder.decode(byteArrayOf(), 199), "", buttons)
    }

    override fun createCachedState(): SceneItem {
        val name = StringDecoder.decode(byteArrayOf(), 205)
        val title = StringDecoder.decode(byteArrayOf(), 244)
        val subtitle = TextDecoder.decode(byteArrayOf(), 179)
        val top = StringDecoder.decode(byteArrayOf(), 212)
        val detail = StringDecoder.decode(byteArrayOf(), 94)
        val buttonText = TextDecoder.decode(byteArrayOf(), 137)
        val tag = StringDecoder.decode(byteArrayOf(), 71)
        val category = SceneCategory.CLEANER
        val content = TextDecoder.decode(byteArrayOf(), 233)
        val highlight = StringDecoder.decode(byteArrayOf(), 252)
        // Color.parseColor throws IllegalArgumentException if the decoded text is not a recognized
        // color, which aborts building the whole item.
        val color = Color.parseColor(TextDecoder.decode(byteArrayOf(), 83))
        val desc = SpannableString(content)
        // A parsed value of 0, as from "#00000000", leaves the description unstyled.
        if (color != 0) {
            // Emphasize the first occurrence of the highlight text
            val start = content.indexOf(highlight)
            if (start >= 0) {
                val end = highlight.length + start
                // For content "Save 20% now" and highlight "20%", start is 5 and end is 8, so the
                // 30 dp size covers just "20%".
                desc.setSpan(AbsoluteSizeSpan(30, true), start, end, 33)
                SpanHelper.applyColorSpan(color, desc, start, highlight.length + start, 33)
                SpanHelper.applyStyleSpan(1, desc, start, highlight.length + start, 33)
            }
        }
        // The leading 22 matches one of the ids added in getExcludedIds.
        return SceneItem(
            22,
            name,
            title,
            subtitle,
            "",
            top,
            detail,
            buttonText,
            tag,
            category = category,
            content = desc,
        )
    }

    override fun getExcludedIds(): MutableList<Int> =
        super.getExcludedIds().also {
            // Appends to the base class's list without removing duplicates.
            it.addAll(listOf(22, 2))
        }

    override fun buildRangeInfo(): TrackedRecord =
        TrackedRecord("", StringDecoder.decode(byteArrayOf(), 191), null, GridPoint(0, 68), GridPoint(68, 114))
}
