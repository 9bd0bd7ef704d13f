/*
 * Defines a guide landing scene for QQ cache cleaning on top of ScenesLandingBase, supplying its
 * cached scene item, tracked range, icon and a header of timed steps. The optional callback is
 * passed into the scene item as from and is invoked when the landing is shown, after which the
 * hosting activity finishes without showing a landing view. taskList is shared state: getExtraInfo
 * fills it on the first call and returns the same list on every later call.
 */
package app.scenes.qqclean

import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import app.core.sceneslib.R
import scenes.guide.ScenesLandingBase
import app.config.model.GridPoint
import app.config.model.Header
import app.config.model.SceneItem
import app.config.model.TaggedAction
import app.config.model.TrackedRecord
import com.vellafen.sceneslib.entity.ScenesLandingStyle
import kotlinx.coroutines.delay

open class QqCacheCleanScenes(val callback:(()->Unit)? = null): ScenesLandingBase() {
    /**
     * Public and mutable, so anything added to it before the first getExtraInfo call stops the
     * three default steps from being added.
     */
    var taskList: MutableList<TaggedAction> = ArrayList()

    override fun createCachedState(): SceneItem {
        return SceneItem(
            101,
            o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 84),
            O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 30),
            o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 254),
            "",
            O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 129),
            O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 52),
            o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 129),
            "",
            from = callback)
    }
    /**
     * Ignores group and sceneStyle, so every style ends the same way: the callback runs first,
     * then activity.finish().
     */
    override fun showLandingForStyle(activity: FragmentActivity,  group: ViewGroup, sceneStyle: ScenesLandingStyle){
        callback?.invoke()
        activity.finish()
    }
    /**
     * The two GridPoint ranges meet at 108: the first spans 0 to 108 and the second 108 to 168,
     * giving widths of 108 and 60.
     */
    override fun buildRangeInfo(): TrackedRecord {
        return TrackedRecord(
            "",
            O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 122),
            null,
            GridPoint(0, 108),
            GridPoint(108, 168))
    }

    override fun getExtraInfo(): Header {
        // The task list is filled only once; each step just waits briefly.
        if (taskList.isEmpty()) {
            // Each step suspends for 700 ms and then returns true, so the three steps take about
            // 2.1 seconds if run one after another.
            taskList.add(TaggedAction(O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 136), { delay(700); true }))
            taskList.add(TaggedAction(O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 98), { delay(700); true }))
            taskList.add(TaggedAction(O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 233), { delay(700); true }))
        }
        return Header(o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 1), "", taskList)
    }

    override fun getIconRes(): Int {
        return R.drawable.ic_qq_function
    }
    override fun isGuideEnabled(): Boolean {
        return true
    }
}
