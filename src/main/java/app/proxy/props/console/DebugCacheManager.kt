package app.proxy.props.console

/** The app's debug switch, as the console's view-model sync names it without an import. */
typealias DebugCacheManager = app.config.cache2.DebugCacheManager
