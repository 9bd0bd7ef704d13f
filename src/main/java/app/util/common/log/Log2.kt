package app.util.common.log

/** The app's logging hub, under the package that the landing page's close imports. */
typealias Log2 = app.crash.Log2
