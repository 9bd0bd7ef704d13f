/*
 * Looks up tab configuration and tab widgets by type, and announces tab changes to the rest of the
 * app. findTabEntry gathers the four tab slots from the current session's response and picks one
 * by type. broadcastTabChange logs the index and flag, then sends them as extras on a local
 * broadcast. findTabById turns a type into a position in the tab list and asks the TabLayout for
 * the tab at that position, so it relies on the list order matching the layout order. The object
 * keeps no state of its own between calls.
 */
package app.newtab.tabs

import android.content.Context
import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.analytics.report.AuthManager
import app.account.settings.TabConfig
import app.logging2.Logger
import tab.TabItem
import com.google.android.material.tabs.TabLayout

object TabHelper {
    init {
        o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 4)
    }

    /**
     * Returns null when there is no session or response, because then all four slots are null and
     * a null slot never equals a non-null type; when two slots share a type, the earlier slot
     * wins.
     */
    fun findTabEntry(type: String): TabConfig.TabItem? {
        val options: MutableList<TabConfig.TabItem?> = ArrayList()
        options.add(AuthManager.instance.getCurrentSession()?.response?.firstTab)
        options.add(AuthManager.instance.getCurrentSession()?.response?.secondTab)
        options.add(AuthManager.instance.getCurrentSession()?.response?.thirdTab)
        options.add(AuthManager.instance.getCurrentSession()?.response?.fourthTab)
        return options.find { e: TabConfig.TabItem? -> e?.getType() == type }
    }

    /**
     * The broadcast stays inside the app process, so only receivers registered through
     * LocalBroadcastManager for this action get the index and canSelect extras.
     */
    fun broadcastTabChange(context: Context, index: Int, canSelect: Boolean) {
        val tag = o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 244)
        val builder = StringBuilder()
        // appends the decoded prefix followed by the index
        O00OOO.O00OOO.ooO0oo0O.o0o000O0.o0o000O0.oO0Ooo(byteArrayOf(), 75, builder, index)
        Logger.logInfo(
            tag,
            builder.append(o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 137)).append(canSelect).toString()
        )
        val intent: Intent = Intent(O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 179))
        intent.putExtra(o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 80), index)
        intent.putExtra(o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 169), canSelect)
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
    }

    /**
     * Linear scan where the first matching type wins; for example, types [3, 5, 5] with type 5
     * give index 1 and then getTabAt(1), which is null if the layout has fewer tabs than the list.
     */
    fun findTabById(layout: TabLayout, tabs: List<TabItem>, type: Int): TabLayout.Tab? {
        var index: Int = -1
        for (i in tabs.indices) {
            if (tabs[i].type == type) {
                index = i
                break
            }
        }
        // If no tab matches, the missing type is logged and null is returned without reading the
        // layout.
        if (index < 0) {
            Logger.logInfo(
                O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 191),
                o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 203) + type
            )
            return null
        }
        return layout.getTabAt(index)
    }
}
