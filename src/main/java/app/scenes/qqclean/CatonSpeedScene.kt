/*
 * Defines a landing scene that supplies its icon, the ids it excludes, a header with three timed
 * actions, three contiguous ranges and a cached item whose prompt has one word styled. Each clean
 * action hands a single-item DocumentJob to the ChannelHub singleton, then waits a fixed 700 ms
 * and reports true. createCachedState decodes every label, builds the spanned prompt, and packs
 * everything into a SceneItem with id 16.
 */
package app.scenes.qqclean

import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import app.codec.base64.Base64Decoder
import app.text.TextHelper
import app.cache.junk.DocumentJob
import app.call.hub.ChannelHub
import app.junk.scan.InstalledAppsCleanAction
import app.core.clean.job.scan.action.JunkCleanAction
import app.core.scenes.ResourceIds
import scenes.guide.ScenesLandingBase
import app.config.model.GridPoint
import app.config.model.Header
import app.config.model.SceneItem
import app.config.model.TaggedAction
import app.config.model.TrackedRecord
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import kotlinx.coroutines.delay
import app.codec.StringDecoder

/**
 * 卡顿加速
 */
internal class CatonSpeedScene : ScenesLandingBase() {
    /**
     * Extends the inherited exclusion list rather than replacing it; 16 is also the id this scene
     * gives its SceneItem.
     */
    override fun getExcludedIds(): MutableList<Int> {
        return super.getExcludedIds().apply {
            this.addAll(listOf(16, 10, 1, 8))
        }
    }

    override fun getIconRes(): Int {
        return ResourceIds.ic_slowoptimization_function
    }

    /**
     * Each action's block can call delay, so it runs as a suspend function; all three finish with
     * true.
     */
    override fun getExtraInfo(): Header {
        val actions = ArrayList<TaggedAction>()
        actions.add(
            TaggedAction(
                Base64Decoder.decodeBase64WithKey(byteArrayOf(), 35),
                {
                    val hub = ChannelHub.getInstance()
                    val items = ArrayList<InstalledAppsCleanAction>()
                    items.add(InstalledAppsCleanAction())
                    // The trailing callback is empty, so nothing in this block reacts to the job's
                    // outcome.
                    hub.dispatch(DocumentJob(DocumentJob.Builder().apply {
                        setPriority(16)
                        setItems(items)
                        extra = null
                    })) {}
                    // A fixed 700 ms pause follows the dispatch no matter how long the job takes.
                    delay(700)
                    true
                })
        )
        actions.add(
            TaggedAction(
                Base64Decoder.decodeBase64WithKey(byteArrayOf(), 106),
                {
                    val hub = ChannelHub.getInstance()
                    val items = ArrayList<JunkCleanAction>()
                    items.add(JunkCleanAction())
                    hub.dispatch(DocumentJob(DocumentJob.Builder().apply {
                        setPriority(1)
                        setItems(items)
                        extra = null
                    })) {}
                    delay(700)
                    true
                })
        )
        // This third action dispatches nothing and only waits the same 700 ms as the others.
        actions.add(
            TaggedAction(
                Base64Decoder.decodeBase64WithKey(byteArrayOf(), 42),
                {
                    delay(700)
                    true
                })
        )
        return Header(
            Base64Decoder.decodeBase64WithKey(byteArrayOf(), 106),
            "",
            actions
        )
    }

    /**
     * The three GridPoints chain end to start, 0–40, 40–80 and 80–94, so each range begins where
     * the previous one ends.
     */
    override fun buildRangeInfo(): TrackedRecord {
        return TrackedRecord(
            "",
            StringDecoder.decode(byteArrayOf(), 152),
            GridPoint(0, 40),
            GridPoint(40, 80),
            GridPoint(80, 94)
        )
    }

    override fun createCachedState(): SceneItem {
        val headerStr = StringDecoder.decode(byteArrayOf(), 31)
        val scenesKey = StringDecoder.decode(byteArrayOf(), 228)
        // Which decoded key is used depends on ScenesManager's enabled state at the moment the
        // item is built.
        val guideKey =
            if (ScenesManager.getInstance().isEnabled()) StringDecoder.decode(byteArrayOf(), 9) else StringDecoder.decode(byteArrayOf(), 242)
        val midStr = ""
        val cIdStr = StringDecoder.decode(byteArrayOf(), 185)
        val cNameStr = Base64Decoder.decodeBase64WithKey(byteArrayOf(), 98)
        val cUrlStr = StringDecoder.decode(byteArrayOf(), 175)
        val cCoverStr = Base64Decoder.decodeBase64WithKey(byteArrayOf(), 11)
        val highlightKey = StringDecoder.decode(byteArrayOf(), 43)
        val highlightWord = Base64Decoder.decodeBase64WithKey(byteArrayOf(), 82)
        val highlightColorKey = Base64Decoder.decodeBase64WithKey(byteArrayOf(), 24)
        // parseColor throws IllegalArgumentException on a string it can't parse, so the whole
        // method fails before any span is set.
        val highlightColor = Color.parseColor(highlightColorKey)
        val spannable = SpannableString(highlightKey)
        // Enlarge, color and bold the highlighted word inside the prompt
        if (highlightColor != 0) {
            // indexOf finds only the first match, so later repeats of the word stay plain; with no
            // match the prompt keeps no spans.
            val startIndex = highlightKey.indexOf(highlightWord)
            if (startIndex >= 0) {
                // The end is exclusive: a word of length 4 found at index 5 covers characters 5
                // through 8.
                val endIndex = startIndex + highlightWord.length
                // With dip set to true the size is 30 density-independent pixels rather than raw
                // pixels.
                spannable.setSpan(
                    AbsoluteSizeSpan(30, true),
                    startIndex,
                    endIndex,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                TextHelper.setColorSpan(
                    highlightColor,
                    spannable,
                    startIndex,
                    startIndex + highlightWord.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                TextHelper.setStyleSpan(
                    Typeface.BOLD, spannable, startIndex,
                    startIndex + highlightWord.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
        // The spanned prompt goes in through the named content argument, while the other strings
        // fill positional slots in order.
        return SceneItem(
            16,
            headerStr,
            scenesKey,
            guideKey,
            midStr,
            cIdStr,
            cNameStr,
            cUrlStr,
            cCoverStr,
            content = spannable
        )
    }
}
