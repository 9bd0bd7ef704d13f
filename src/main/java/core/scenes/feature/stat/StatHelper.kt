package core.scenes.feature.stat

/** The pop-ups' event reports: the app's [app.config.cache2.EventDispatcher] (`event(name, params)`). */
typealias StatHelper = app.config.cache2.EventDispatcher
