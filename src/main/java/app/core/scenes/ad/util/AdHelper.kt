package app.core.scenes.ad.util

/** The helper whose `prepare()` sets up the remote session, declared in `app.timesync.api`. */
typealias AdHelper = app.timesync.api.AdHelper
