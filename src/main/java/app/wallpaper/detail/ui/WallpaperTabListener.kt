/*
 * Reacts to tab changes on the wallpaper fragment. Selecting a tab logs its position and text,
 * records one event and dispatches another carrying the tab text, then styles the tab as selected.
 * Unselecting restyles it as unselected, and reselecting does nothing.
 */
package app.wallpaper.detail.ui

import app.config.cache2.EventDispatcher
import app.wallpaper.module.common.log.LogHelper
import com.google.android.material.tabs.TabLayout
import com.mc.cpyr.module_wallpaper.view.fragment.WallpaperFragment
import o0oo0ooO.o0oOo0O0.o0o000O0

class WallpaperTabListener(val fragment: WallpaperFragment) : TabLayout.OnTabSelectedListener {

    override fun onTabSelected(tab: TabLayout.Tab?) {
        LogHelper.createLogger().log(
            o0o000O0.oo0o00Oo(byteArrayOf(), 114) + tab?.position + o0o000O0.oo0o00Oo(byteArrayOf(), 1) + tab?.text.toString()
        )
        EventDispatcher.onEvent(o0o000O0.oo0o00Oo(byteArrayOf(), 174))
        // With a null tab this dispatch is skipped, but the log and the updateTabStyle call still
        // run.
        tab?.let { it ->
            EventDispatcher.dispatch(
                o0o000O0.oo0o00Oo(byteArrayOf(), 141), mapOf(
                    o0o000O0.oo0o00Oo(byteArrayOf(), 208) to (it.text.toString())
                )
            )
        }

        // 更新标签样式
        fragment.updateTabStyle(tab, true)

    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        // 更新标签样式
        fragment.updateTabStyle(tab, false)
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {}

}
