package app.manager.host

/** The app manager's host activity, as its tab, click and visibility listeners import it. */
typealias AppManagerHost = cleanup.appmanager.screen.AppManagerFragment
