/*
 * Defines a scene landing style tied to scene id 19. It adds that id to the excluded list, mounts
 * a header fragment as the landing, builds the cached SceneItem for the scene, and runs a test
 * fragment as the guide. Every text field of the item comes from a StringDecoder, ByteDecoder or
 * TextHelper call with its own integer argument.
 */
package app.scenes.qqclean

import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import app.ResourceIds
import app.cache.model.ResultCallback
import app.codec.StringDecoder
import app.config.model.PriorityEntry
import app.config.model.SceneItem
import app.crash.FragmentLogger
import app.landing.header.fragment.LandingHeaderEnvelopeFragment
import app.text.TextHelper
import com.vellafen.sceneslib.entity.ScenesLandingStyle
import com.vellafen.sceneslib.ui.scenes.model.envelopetest.EnvelopeTestFragment
import kotlin.random.Random
import codec.text.ByteDecoder
import scenes.guide.ScenesLandingBase

class EnvelopeLandingStyle : ScenesLandingBase() {

    /**
     * Takes the parent's list and appends 19, the same id createCachedState gives its SceneItem;
     * if the parent already holds 19 it appears twice.
     */
    override fun getExcludedIds(): MutableList<Int> {
        return super.getExcludedIds()
            .apply {
                addAll(listOf(19))
            }
    }

    override fun showLandingForStyle(
        activity: FragmentActivity,
        containerView: ViewGroup,
        item: ScenesLandingStyle
    ) {
        FragmentLogger.instance.commitFragment(
            activity.supportFragmentManager,
            LandingHeaderEnvelopeFragment(),
            containerView.id,
            tag  = ""
        )
    }

    override fun createCachedState(): SceneItem {
        val name = StringDecoder.decode(byteArrayOf(), 209)
        val typeCode = ByteDecoder.decode(byteArrayOf(), 243)
        val categoryCode = StringDecoder.decode(byteArrayOf(), 97)
        val permission = ByteDecoder.decode(byteArrayOf(), 170)
        val preTime = StringDecoder.decode(byteArrayOf(), 243)
        val scrollContent = StringDecoder.decode(byteArrayOf(), 22)
        // text followed by a random number between 10 and 20
        val builder = StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), 23))
            .append((10..20).random(Random))
        val randomText = TextHelper.appendDecoded(byteArrayOf(), 112, builder)
        val bottomTag = StringDecoder.decode(byteArrayOf(), 24)
        val spanText = ByteDecoder.decode(byteArrayOf(), 226)
        val find = StringDecoder.decode(byteArrayOf(), 228)
        // Color.parseColor throws IllegalArgumentException when the decoded text is not a valid
        // colour string, which aborts createCachedState.
        val closeColor = Color.parseColor(ByteDecoder.decode(byteArrayOf(), 127))
        val txt = SpannableString(spanText)
        txt.apply {
            // A parsed colour of 0 (fully transparent black) skips all styling and leaves the text
            // plain.
            if (closeColor != 0) {
                // Spans go only on the first occurrence of find; if it is absent, indexOf gives -1
                // and nothing is styled. For example, spanText "ab12" with find "12" gives start 2
                // and end 4.
                val start = spanText.indexOf(find)
                if (start >= 0) {
                    val end = start + find.length
                    // Size 30 is in density-independent pixels because the second argument is
                    // true. The colour and bold spans cover the same start-to-end range, and
                    // EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge outside the spans.
                    setSpan(AbsoluteSizeSpan(30, true), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    TextHelper.setColorSpan(closeColor, this, start, start + find.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    TextHelper.setStyleSpan(Typeface.BOLD, this, start, start + find.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }
        }
        // Uses the same id 19 that getExcludedIds adds, with the styled text as content.
        val item = SceneItem(19, name, typeCode, categoryCode, permission, preTime, scrollContent, randomText, bottomTag,
            content = txt
        )
        return item
    }

    /**
     * The caller's callback is set as the test fragment's completeCallback before the commit, so
     * it is already in place when the fragment is attached.
     */
    override fun showGuide(activity: FragmentActivity, containerView:ViewGroup, resultCallback: ResultCallback<Boolean>) {
        FragmentLogger.instance.commitFragment(
            activity.supportFragmentManager,
            EnvelopeTestFragment().apply {
                completeCallback = resultCallback
            },
            containerView.id,
            tag = ""
        )
    }

    var items: List<PriorityEntry>? = null
    override fun getIconRes(): Int{
        return ResourceIds.ic_redpacket_function
    }
}
