/*
 * Builds the camera-check scene for ScenesLandingBase by overriding its hooks. Each shown string
 * comes from Base64Decoder or ByteBase64Decoder rather than a literal. The id 6 is both added to
 * the excluded ids and passed as the first SceneItem argument. The item's body text gets its
 * keyword enlarged, coloured and bolded. The header carries three timed actions.
 */
package app.scenes.qqclean

import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import app.codec.base64.Base64Decoder
import app.text.TextHelper
import app.scenes.lib.R
import scenes.guide.ScenesLandingBase
import app.config.model.GridPoint
import app.config.model.Header
import app.config.model.SceneItem
import app.config.model.TaggedAction
import app.config.model.TrackedRecord
import codec.bytes.ByteBase64Decoder
import kotlinx.coroutines.delay

/**
 * 相机检测场景
 */
class CameraCheckScenes : ScenesLandingBase() {

    override fun getExcludedIds(): MutableList<Int> {
        // Keeps every id the parent excludes and appends 6; nothing removes a duplicate if the
        // parent already lists it.
        return super.getExcludedIds().apply {
            addAll(listOf<Int>(
                6,
            ))
        }
    }

    override fun createCachedState(): SceneItem {
        // The same call is repeated as the third SceneItem argument; this local copy is the one
        // the spans below are positioned against.
        val content = ByteBase64Decoder.decode(byteArrayOf(), 86)
        val keyWord = Base64Decoder.decode(byteArrayOf(), 152)
        // Color.parseColor throws IllegalArgumentException on text it cannot parse, so a bad
        // decoded value makes the whole method fail.
        val color = Color.parseColor(ByteBase64Decoder.decode(byteArrayOf(), 135))
        return SceneItem(
            6,
            Base64Decoder.decode(byteArrayOf(), 156),
            ByteBase64Decoder.decode(byteArrayOf(), 86),
            ByteBase64Decoder.decode(byteArrayOf(), 73),
            "",
            Base64Decoder.decode(byteArrayOf(), 91),
            Base64Decoder.decode(byteArrayOf(), 148),
            Base64Decoder.decode(byteArrayOf(), 61),
            ByteBase64Decoder.decode(byteArrayOf(), 153),
            SpannableString(content).apply {
                // 关键字放大、着色并加粗
                if (color != 0) {
                    // indexOf finds only the first occurrence, so later repeats of the keyword
                    // stay plain; when it is absent, start is -1 and no span is set.
                    val start = content.indexOf(keyWord)
                    if (start >= 0) {
                        // Passing true makes 30 a dip size. For example, a keyword of length 3 at
                        // index 4 spans characters 4 to 6, with end 7 exclusive.
                        // EXCLUSIVE_EXCLUSIVE leaves text typed at either edge unstyled.
                        setSpan(
                            AbsoluteSizeSpan(30, true),
                            start,
                            start + keyWord.length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        TextHelper.setColorSpan(
                            color,
                            this,
                            start,
                            start + keyWord.length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        TextHelper.setStyleSpan(
                            Typeface.BOLD,
                            this,
                            start,
                            start + keyWord.length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                }
            }
        )
    }

    override fun buildRangeInfo(): TrackedRecord {
        return TrackedRecord(
            "",
            Base64Decoder.decode(byteArrayOf(), 97),
            null,
            GridPoint(0, 35),
            null,
        )
    }

    override fun getExtraInfo(): Header {
        // Each action suspends 700 ms and then reports true; if run one after another, the three
        // take about 2.1 s.
        val actions = ArrayList<TaggedAction>().apply {
            add(
                TaggedAction(
                    tag = ByteBase64Decoder.decode(byteArrayOf(), 49),
                    action = {
                        delay(700)
                        true
                    }
                )
            )
            add(
                TaggedAction(
                    tag = ByteBase64Decoder.decode(byteArrayOf(), 208),
                    action = {
                        delay(700)
                        true
                    }
                )
            )
            add(
                TaggedAction(
                    tag = Base64Decoder.decode(byteArrayOf(), 0),
                    action = {
                        delay(700)
                        true
                    }
                )
            )
        }

        val header = Header(
            Base64Decoder.decode(byteArrayOf(), 94),
            "",
            actions
        )
        return header
    }

    override fun getIconRes(): Int {
        return R.drawable.ic_camera_function
    }
}
