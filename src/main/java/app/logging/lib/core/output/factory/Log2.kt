package app.logging.lib.core.output.factory

/** The app's logging hub, under the package that the mode switcher imports. */
typealias Log2 = app.crash.Log2
