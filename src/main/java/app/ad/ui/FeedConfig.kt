package app.ad.ui

import app.account.settings.AdSettings

/** The news feed tab page's settings and its tab source. */
object FeedConfig {
    /** The ad settings a tab page starts with, before the config gives its own. */
    @JvmField
    val defaultSettings = AdSettings()

    /** The source of a tab page's tab list: [retry] asks it again after a failed load. */
    interface Listener {
        fun retry()
    }
}

/** Asks the tab source again, if the page has one. */
fun FeedConfig.Listener?.retry() {
    this?.retry()
}
