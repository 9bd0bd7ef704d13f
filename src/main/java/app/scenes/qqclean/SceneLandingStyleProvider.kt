/*
 * Supplies one landing scene's behaviour to ScenesLandingBase: the selected ids, the fragments for
 * the landing, content and guide containers, the scene item and its range record. Most overrides
 * branch on whether ScenesManager reports itself enabled. When it is enabled they swap in report
 * fragments; otherwise they defer to the base class. Every fragment is placed through
 * FragmentLogger.commitFragment into the given container's id with an empty tag, so each container
 * must have an id. Scene id 12 is used both in the built item and in the excluded ids.
 */
package app.scenes.qqclean

import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import app.base.coroutine.scene.config.util.CoroutineUtils
import app.crash.FragmentLogger
import app.cache.model.ResultCallback
import app.scenes.landing.R
import scenes.guide.ScenesLandingBase
import app.config.model.GridPoint
import app.config.model.SceneItem
import app.config.model.TrackedRecord
import app.networktest.coroutine.NetworkTestFragment
import app.scenes.landing.content.ReportFragment
import app.landing.header.fragment.LandingHeaderReportFragment
import guard.text.TextDecoder
import app.text.TextHelper
import com.vellafen.sceneslib.entity.ScenesLandingStyle
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import kotlin.random.Random
import kotlin.random.nextInt
import o0oo0ooO.o0oOo0O0.o0o000O0

class SceneLandingStyleProvider : ScenesLandingBase() {
    /**
     * When enabled, the converted pending ids get 1 appended at the end; plus returns a new list,
     * so it can hold 1 twice if the conversion already produced it.
     */
    override fun loadSelectedIds(): List<Int> {
        return if (ScenesManager.Companion.instance.isEnabled()) {
            CoroutineUtils.toSelectedIds(getPendingIds()).plus(1)
        } else {
            super.loadSelectedIds()
        }
    }

    override fun showLandingForStyle(
        activity: FragmentActivity,
        container: ViewGroup,
        style: ScenesLandingStyle
    ) {
        // The style argument matters only in the disabled branch, where the base class handles it.
        if (ScenesManager.Companion.instance.isEnabled()) {
            FragmentLogger.commitFragment(
                activity.supportFragmentManager,
                LandingHeaderReportFragment(),
                container.id,
                ""
            )
        } else {
            super.showLandingForStyle(activity, container, style)
        }
    }

    override fun showContentForStyle(
        activity: FragmentActivity,
        container: ViewGroup,
        style: ScenesLandingStyle
    ) {
        // Neither branch reads style or calls super; when disabled, the content area gets the same
        // header report fragment that the enabled landing uses.
        if (ScenesManager.Companion.instance.isEnabled()) {
            FragmentLogger.commitFragment(
                activity.supportFragmentManager, ReportFragment(), container.id, ""
            )
        } else {
            FragmentLogger.commitFragment(
                activity.supportFragmentManager,
                LandingHeaderReportFragment(),
                container.id,
                ""
            )
        }
    }

    /**
     * Builds the item for scene id 12, with its content text carrying spans that highlight a
     * keyword.
     */
    override fun createCachedState(): SceneItem {
        val sceneName = o0o000O0.oo0o00Oo(byteArrayOf(), 183)
        val iconRes = o0o000O0.oo0o00Oo(byteArrayOf(), 51)
        val title = o0o000O0.oo0o00Oo(byteArrayOf(), 240)
        val subtitle = o0o000O0.oo0o00Oo(byteArrayOf(), 185)
        val accent = o0o000O0.oo0o00Oo(byteArrayOf(), 79)
        val imageUrl = TextDecoder.decode(byteArrayOf(), 140)
        // The description is a decoded prefix followed by a random whole number from 10 to 20
        // inclusive, since nextInt with an IntRange includes both ends, e.g. the prefix then 17.
        val builder = StringBuilder()
            .append(o0o000O0.oo0o00Oo(byteArrayOf(), 234))
            .append(Random.Default.nextInt(10..20))
        val desc = TextHelper.appendDecoded(byteArrayOf(), 109, builder)
        val coverUrl = o0o000O0.oo0o00Oo(byteArrayOf(), 59)
        val content = TextDecoder.decode(byteArrayOf(), 121)
        val keyword = o0o000O0.oo0o00Oo(byteArrayOf(), 176)
        val keywordColor = o0o000O0.oo0o00Oo(byteArrayOf(), 65)
        val colorString = SpannableString(content)
        // parseColor throws IllegalArgumentException for text it cannot parse, and the check below
        // skips styling only when the parsed value is fully transparent black.
        val colorInt = Color.parseColor(keywordColor)
        // Enlarge, color and bold the keyword inside the content
        if (colorInt != 0) {
            // Only the first occurrence of the keyword is styled; if it is absent, the content
            // stays plain.
            val start = content.indexOf(keyword)
            if (start >= 0) {
                val end = start + keyword.length
                // A size of 30 with dip true means 30 density-independent pixels; exclusive bounds
                // keep text inserted at either edge outside the span.
                colorString.setSpan(
                    AbsoluteSizeSpan(30, true),
                    start,
                    end,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                // The colour and bold spans cover the same start to end range as the size span.
                TextHelper.setColorSpan(
                    colorInt, colorString, start, start + keyword.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                TextHelper.setStyleSpan(
                    Typeface.BOLD, colorString, start, start + keyword.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
        return SceneItem(
            12,
            sceneName,
            iconRes,
            title,
            subtitle,
            accent,
            imageUrl,
            desc,
            coverUrl,
            content = colorString
        )
    }

    override fun buildRangeInfo(): TrackedRecord {
        // The three GridPoint pairs run 0–33, 33–52 and 52–69, each starting where the previous
        // one ends, so together they cover 0 to 69 without gaps.
        return TrackedRecord(
            "",
            o0o000O0.oo0o00Oo(byteArrayOf(), 220),
            GridPoint(0, 33),
            GridPoint(33, 52),
            GridPoint(52, 69)
        )
    }

    override fun showGuide(
        activity: FragmentActivity,
        container: ViewGroup,
        callback: ResultCallback<Boolean>
    ) {
        val fragment = NetworkTestFragment()
        // The callback is assigned before the commit, so the fragment already holds it when the
        // transaction runs.
        fragment.callback = callback
        FragmentLogger.commitFragment(
            activity.supportFragmentManager,
            fragment,
            container.id, ""
        )
    }

    override fun getExcludedIds(): MutableList<Int> {
        // Adds 12 to the list returned by the base class in place and returns that same list
        // object.
        val list = super.getExcludedIds()
        list.addAll(listOf(12))
        return list
    }

    override fun getIconRes(): Int {
        return R.drawable.ic_velocity_function
    }

}
