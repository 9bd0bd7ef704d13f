package app.newtab.core.ui.tabs

import android.content.Context

/**
 * Tracks the tabs that the main screen shows: it keeps the last tab type that it was told of and the flag
 * that came with it (true when the screen picks its default tab, false when a tab is selected).
 */
class TabTracker private constructor() {
    companion object {
        val instance: TabTracker by lazy { TabTracker() }
    }

    @Volatile
    private var lastType: Int = -1

    @Volatile
    private var lastFlag: Boolean = false

    fun track(context: Context, type: Int, flag: Boolean) {
        lastType = type
        lastFlag = flag
    }
}
