package app.base.log.core.tree.logger

/** The app's log, as the ad loader's event dispatcher names it: [app.crash.Log2]. */
typealias Log2 = app.crash.Log2
