/*
 * Observes change events, logs the value it receives, and asks the TabsManager to rebuild its tabs
 * on every event, whatever that value is.
 */
package app.newtab.tabs

import androidx.lifecycle.Observer
import app.logging2.Logger
import com.tz.gg.kits.newtab.TabsManager

class TabsChangeObserver<T>(manager: TabsManager) : Observer<Any?> {
    @JvmField
    val manager: TabsManager = manager

    override fun onChanged(event: Any?) {
        // A null event passes this cast, but a non-null value that is not a Boolean throws
        // ClassCastException before updateTabs runs.
        val changed = event as Boolean?
        Logger.logInfo(
            o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 71),
            o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 120) + changed
        )
        manager.updateTabs()
    }

}
