/*
 * Supplies a cooling-function landing scene to the ScenesLandingBase flow: an icon, a range
 * record, a guide page, extra excluded ids and a cached SceneItem. showGuide gives the caller's
 * ResultCallback to a new CoolDownFragment and commits it into the given container, so results
 * reach the callback through that fragment. createCachedState takes its strings from
 * o0o000O0.oo0o00Oo and Base64Decoder, styles one keyword inside the content text, then packs
 * everything into a SceneItem whose first argument is 2.
 */
package app.scenes.qqclean

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import app.codec.base64.Base64Decoder
import app.text.TextHelper
import app.crash.FragmentLogger
import app.cache.model.ResultCallback
import app.feature.main.ResourceIds
import app.cooldown.viewmodel.CoolDownFragment
import app.config.model.GridPoint
import app.config.model.SceneItem
import app.config.model.TrackedRecord
import scenes.guide.ScenesLandingBase
import o0oo0ooO.o0oOo0O0.o0o000O0

class CoolingCardPlugin : ScenesLandingBase() {

    override fun getIconRes(): Int {
        return ResourceIds.ic_cooling_function
    }

    /**
     * The two GridPoint values meet at 66, giving adjacent spans 0–66 and 66–92.
     */
    override fun buildRangeInfo(): TrackedRecord {
        return TrackedRecord(
            "",
            Base64Decoder.decodeBase64WithKey(byteArrayOf(), 140),
            null,
            GridPoint(0, 66),
            GridPoint(66, 92)
        )
    }

    override fun showGuide(activity: FragmentActivity, container: ViewGroup, callback: ResultCallback<Boolean>) {
        // The callback is attached before the commit, so the fragment already holds it once it is
        // added.
        val page = CoolDownFragment().also { it.resultCallback = callback }
        FragmentLogger.instance.commitFragment(activity.supportFragmentManager, page, container.id, "")
    }

    override fun getExcludedIds(): MutableList<Int> {
        // Extends the base list rather than replacing it, so ids excluded by the base class still
        // apply; 2 and 13 are appended even if already present.
        val ids = super.getExcludedIds()
        val excludedIds = listOf(2, 13)
        ids.addAll(excludedIds)
        return ids
    }

    override fun createCachedState(): SceneItem {
        val targetString = o0o000O0.oo0o00Oo(byteArrayOf(), 0xC7)
        val subTitle = o0o000O0.oo0o00Oo(byteArrayOf(), 0x35)
        val extraContent = o0o000O0.oo0o00Oo(byteArrayOf(), 0xC2)

        val base64Str1 = Base64Decoder.decodeBase64WithKey(byteArrayOf(), 0xB8)
        val base64Str2 = o0o000O0.oo0o00Oo(byteArrayOf(), 0x6F)

        val base64Str3 = Base64Decoder.decodeBase64WithKey(byteArrayOf(), 0x8D)
        val base64Str4 = Base64Decoder.decodeBase64WithKey(byteArrayOf(), 0x06)
        val base64Str5 = o0o000O0.oo0o00Oo(byteArrayOf(), 0x55)

        val base64Str6 = o0o000O0.oo0o00Oo(byteArrayOf(), 0x11)
        val highlightKey = o0o000O0.oo0o00Oo(byteArrayOf(), 0x14)
        val queryText = o0o000O0.oo0o00Oo(byteArrayOf(), 0x1A)

        // Color.parseColor throws IllegalArgumentException on text it cannot parse, which aborts
        // the whole method.
        val color = Color.parseColor(queryText)

        // Highlight the keyword inside the content: larger size, given color, bold style.
        val sb = SpannableString(base64Str6)
        // A parsed color of 0 skips all styling and leaves the content plain.
        if (color != 0) {
            val keyWordLength = highlightKey.length

            val highlightStart = base64Str6.indexOf(highlightKey)
            val highlightEnd = keyWordLength + highlightStart

            // indexOf gives -1 when the keyword is absent, and only its first occurrence is
            // styled; for content "abc key" and keyword "key", start is 4 and end is 7.
            if (highlightStart >= 0) {
                sb.setSpan(
                    AbsoluteSizeSpan(30, true), highlightStart,
                    highlightEnd,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                TextHelper.setColorSpan(
                    color, sb, highlightStart,
                    keyWordLength + highlightStart,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                TextHelper.setStyleSpan(
                    1, sb, highlightStart,
                    keyWordLength + highlightStart,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }


        return SceneItem(
            2,
            targetString, subTitle, extraContent,
            base64Str1,
            base64Str2, base64Str3, base64Str4, base64Str5, content = sb
        )

    }

}
