package app.newtab.core.ui.tabs

import android.content.Context

/** Tracks which tab the main screen shows: the last tab type, and whether the app chose it (not the user). */
class TabTracker private constructor() {
    companion object {
        val instance: TabTracker by lazy { TabTracker() }
    }

    @Volatile
    var lastType: Int = -1
        private set

    @Volatile
    var lastAuto: Boolean = false
        private set

    fun track(context: Context, type: Int, auto: Boolean) {
        lastType = type
        lastAuto = auto
    }
}
