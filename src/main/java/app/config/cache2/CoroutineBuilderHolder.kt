package app.config.cache2

/** The app's run state, as the console imports it. */
typealias CoroutineBuilderHolder = AppProxy.CoroutineBuilderHolder
