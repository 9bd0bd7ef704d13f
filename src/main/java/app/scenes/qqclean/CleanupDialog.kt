/*
 * Defines a landing scene with id 10 whose behaviour mostly hinges on ScenesManager's
 * isScenesEnabled flag. When that flag is set, the content and header slots get
 * OneKeyCleanFragment and OneKeyCleanHeaderFragment, and the selected ids gain 1. When it is
 * clear, each of those overrides defers to the base class. The guide path commits a
 * JunkCleanFragment wired to the caller's callback, while isGuideEnabled reports false.
 */
package app.scenes.qqclean

import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import app.crash.FragmentLogger
import app.junk.viewmodel.JunkCleanFragment
import app.cache.model.ResultCallback
import app.config.model.Range
import app.config.model.SceneItem
import app.config.model.SceneRangeInfo
import app.landing.header.fragment.OneKeyCleanHeaderFragment
import app.scenes.R
import app.scenes.landing.content.OneKeyCleanFragment
import app.common.util.CoroutineUtils
import app.codec.ByteStrings
import support.text.EncodedStrings
import com.vellafen.sceneslib.entity.ScenesLandingStyle
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import scenes.guide.ScenesLandingBase

class CleanupDialog : ScenesLandingBase() {
    override fun createCachedState(): SceneItem {
        return SceneItem(
            10,
            ByteStrings.StringDecoder.ByteStringDecoder.decode0(byteArrayOf(), 48),
            EncodedStrings.decode(byteArrayOf(), 150),
            EncodedStrings.decode(byteArrayOf(), 215),
            "", ByteStrings.StringDecoder.ByteStringDecoder.decode0(byteArrayOf(), 69),
            ByteStrings.StringDecoder.ByteStringDecoder.decode0(byteArrayOf(), 126), "",
            description = ByteStrings.StringDecoder.ByteStringDecoder.decode0(byteArrayOf(), 6)
        )
    }

    override fun loadSelectedIds(): List<Int> {
        if (ScenesManager.getInstance().isScenesEnabled) {
            // Appends 1 to the pending ids without deduplication, so [3, 5] becomes [3, 5, 1] and
            // a list already holding 1 gets it twice.
            return CoroutineUtils.toList(this@CleanupDialog.getPendingIds()).plus(1)
        }
        return super.loadSelectedIds()
    }

    override fun showContentForStyle(activity: FragmentActivity, group: ViewGroup, style: ScenesLandingStyle) {
        if (ScenesManager.getInstance().isScenesEnabled) {
            FragmentLogger.commitFragment(activity.supportFragmentManager, OneKeyCleanFragment(), group.id, "")
            return
        }
        super.showContentForStyle(activity, group, style)
    }

    override fun buildRangeInfo(): SceneRangeInfo {
        // The two ranges meet at 65, splitting 0 to 92 into adjoining bands; the third argument is
        // null.
        return SceneRangeInfo("", EncodedStrings.decode(byteArrayOf(), 120), null, Range(0, 65), Range(65, 92))
    }

    override fun showGuide(
        activity: FragmentActivity,
        group: ViewGroup,
        callback: ResultCallback<Boolean>
    ) {
        val fragment = JunkCleanFragment()
        // Assigned before committing, so the callback is in place before the fragment is handed to
        // the fragment manager.
        fragment.visibilityCallback = callback
        FragmentLogger.commitFragment(
            activity.supportFragmentManager,
            fragment,
            group.id, ""
        )
    }

    override fun getExcludedIds(): MutableList<Int> {
        // Extends the base class's list in place with this scene's own id 10 plus 1, 8 and 16;
        // duplicates already present are kept.
        val list = super.getExcludedIds()
        list.addAll(listOf(10, 1, 8, 16))
        return list
    }

    override fun getIconRes(): Int {
        return R.drawable.ic_garbagecleaning_function
    }

    override fun showLandingForStyle(
        activity: FragmentActivity,
        group: ViewGroup,
        style: ScenesLandingStyle
    ) {
        if (ScenesManager.getInstance().isScenesEnabled) {
            FragmentLogger.commitFragment(activity.supportFragmentManager, OneKeyCleanHeaderFragment(), group.id, "")
            return
        }
        super.showLandingForStyle(activity, group, style)
    }

    override fun isGuideEnabled(): Boolean = false
}
