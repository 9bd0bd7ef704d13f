package app.base.util.log

/** The app's log, as the ad loader names it: [app.crash.Log2]. */
typealias AppLog = app.crash.Log2
