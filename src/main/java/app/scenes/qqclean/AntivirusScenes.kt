/*
 * Supplies the content for an antivirus scene on top of ScenesLandingBase: an icon resource, a
 * SceneItem with one highlighted substring, a TrackedRecord holding two GridPoints, an extended
 * list of excluded ids and a Header with three TaggedActions. Apart from empty literals, each
 * string comes from a Base64Decoder or StringDecoder call with its own key. The id 23 is both the
 * SceneItem's first argument and the id added to the excluded list.
 */
package app.scenes.qqclean

import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import app.codec.base64.Base64Decoder
import app.config.ResourceIds
import app.config.model.GridPoint
import app.config.model.Header
import app.config.model.SceneItem
import app.config.model.TaggedAction
import app.config.model.TrackedRecord
import app.async.coroutine.scope.launch.util.CoroutineUtils
import app.text.TextHelper
import com.vellafen.sceneslib.entity.SceneCategory
import scenes.guide.ScenesLandingBase
import app.codec.StringDecoder

class AntivirusScenes : ScenesLandingBase() {
    override fun getIconRes(): Int {
        return ResourceIds.ic_antivirus_function
    }

    /**
     * Builds a new item on every call and stores nothing in a field.
     */
    override fun createCachedState(): SceneItem {
        val highKey = Base64Decoder.decodeBase64WithKey(byteArrayOf(), 0xb6)
        val shortDesc = Base64Decoder.decodeBase64WithKey(byteArrayOf(), 0x3c)
        val coverUrl =
            StringDecoder.decode(
                byteArrayOf(),
                0x22
            )
        val h5Url =
            StringDecoder.decode(byteArrayOf(), 0xf7)
        val detail = Base64Decoder.decodeBase64WithKey(byteArrayOf(), 0xea)

        val lastRho =
            Base64Decoder.decodeBase64WithKey(byteArrayOf(), 0x04)
        val title = Base64Decoder.decodeBase64WithKey(byteArrayOf(), 0x54)

        val category = SceneCategory.CLEANER

        val text = Base64Decoder.decodeBase64WithKey(byteArrayOf(), 0xb5)
        val sub = Base64Decoder.decodeBase64WithKey(byteArrayOf(), 0xdb)

        val colorStr = Base64Decoder.decodeBase64WithKey(byteArrayOf(), 0x03)
        // Color.parseColor throws IllegalArgumentException on an unrecognised colour string, so
        // this method fails rather than returning an unstyled item.
        val color = Color.parseColor(colorStr)

        var spannable: SpannableString = SpannableString(text)
        // A parsed colour of exactly 0 (for example "#00000000") skips all styling and leaves the
        // text plain.
        if (color != 0) {
            // indexOf finds only the first occurrence, and -1 means no span is set; for example,
            // text "abcXYd" with sub "XY" gives index 3, so the spans cover [3, 5).
            val index = text.indexOf(sub)
            if (index >= 0) {
                // With dip=true, 30 is in density-independent pixels; EXCLUSIVE_EXCLUSIVE stops
                // the span from growing when text is inserted at its edges.
                spannable.setSpan(
                    AbsoluteSizeSpan(30, true),
                    index,
                    index + sub.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                // Colour and bold use the same range as the size span, so all three styles cover
                // exactly the same characters.
                TextHelper.setColorSpan(
                    color,
                    spannable,
                    index,
                    (index + sub.length),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                TextHelper.setStyleSpan(
                    Typeface.BOLD,
                    spannable,
                    index,
                    (index + sub.length),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
        // Positional arguments follow SceneItem's constructor order, with the fifth left empty;
        // category and content are passed by name.
        return SceneItem(
            23, highKey,
            shortDesc,
            coverUrl,
            "",
            h5Url,
            detail,
            lastRho,
            title, category = category, content = spannable
        )
    }

    override fun buildRangeInfo(): TrackedRecord {
        val point1 = GridPoint(0, 63)
        // The second point begins at 63, where the first one ends.
        val point2 = GridPoint(63, 93)

        val startCode = Base64Decoder.decodeBase64WithKey(byteArrayOf(), 0x63)

        val rangeInfo = TrackedRecord("", startCode, null, point1, point2)
        return rangeInfo
    }

    override fun getExcludedIds(): MutableList<Int> {
        // Adds 23 in place to whatever list the superclass returns, keeping its ids; an id already
        // present is not filtered out.
        val excludedIds = super.getExcludedIds()
        val ids = mutableListOf(23)
        excludedIds.addAll(ids)
        return excludedIds
    }

    override fun getExtraInfo(): Header {
        // The order of the add calls sets the list order.
        val linkItems = ArrayList<TaggedAction>()

        linkItems.add(
            TaggedAction(
                "${Base64Decoder.decodeBase64WithKey(byteArrayOf(), 0xf8)}",
                suspend {
                    // After delay(700) the action always yields true, unless the coroutine is
                    // cancelled during the wait.
                    CoroutineUtils.delay(700)
                    true
                }
            ))

        // Uses the same empty input and key 0xf7 as h5Url, so both calls get identical arguments.
        val link2 =
            StringDecoder.decode(
                byteArrayOf(),
                0xf7
            )
        linkItems.add(
            TaggedAction(
                "${link2}",
                suspend {
                    CoroutineUtils.delay(700)
                    true
                }
            ))

        val link3 =
            StringDecoder.decode(
                byteArrayOf(),
                0x74
            )
        linkItems.add(
            TaggedAction(
                "${link3}",
                suspend {
                    CoroutineUtils.delay(700)
                    true
                }
            ))

        // The title is decoded, the second field is empty and the third is the action list built
        // above.
        return Header(
            Base64Decoder.decodeBase64WithKey(byteArrayOf(), 0xa7),
            "",
            linkItems
        )
    }
}
