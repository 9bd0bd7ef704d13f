package app.scenes.qqclean

import android.content.Context
import app.nav.route.RouterNavigator
import app.config.model.SceneItem

open class FeedBinding : QqCacheCleanScenes() {
    override fun createCachedState(): SceneItem {
        return SceneItem(
            index = 17,
            iconRes = O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 164),
            nameRes = O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 142),
            summaryRes = O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 230),
            materialRes = "",
            settingRes = o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 70),
            title = o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 241),
            btnRes = O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 34),
            typeFunc = o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 247)
        )
    }
    override fun tryShow(context: Context): Boolean {
        RouterNavigator.navigateWithExtra(context, o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 228), o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 172))
        launchActivity()
        return true
    }
}
