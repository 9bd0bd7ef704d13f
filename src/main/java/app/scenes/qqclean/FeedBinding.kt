/*
 * Subclass of the QQ cache-clean scene that keeps the parent's landing behaviour but supplies its
 * own cached scene item with id 17. When asked to show, it first navigates through RouterNavigator
 * with an extra, then launches the activity.
 */
package app.scenes.qqclean

import android.content.Context
import app.nav.route.RouterNavigator
import app.config.model.SceneItem

open class FeedBinding : QqCacheCleanScenes() {
    /**
     * Unlike the parent, this omits the from argument, so the parent's callback is not passed into
     * this scene item.
     */
    override fun createCachedState(): SceneItem {
        return SceneItem(
            17,
            O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 164),
            O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 142),
            O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 230),
            "",
            o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 70),
            o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 241),
            O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 34),
            o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 247)
        )
    }
    /**
     * Navigation runs before launchActivity, and true is returned in every case, so callers always
     * treat the show as handled.
     */
    override fun tryShow(context: Context): Boolean {
        RouterNavigator.navigateWithExtra(context, o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 228), o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 172))
        launchActivity(context)
        return true
    }
}
