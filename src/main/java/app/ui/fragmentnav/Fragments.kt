package app.ui.fragmentnav

import app.account.settings.AdSettings

/** The pages of the news tabs. */
object Fragments {
    /**
     * How a tab's content flow is set up (`app.events.StateFactory`): its content settings ([source], the default
     * ones when none), whether it comes from the cache, whether its rows are shared with the page before ([reuse]),
     * and whether its indicators were consumed.
     */
    class Config(
        val source: AdSettings?,
        val fromCache: Boolean,
        val reuse: Boolean,
        val consumed: Boolean,
    )
}
