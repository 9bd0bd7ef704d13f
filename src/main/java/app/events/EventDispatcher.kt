package app.events

/** The app's event dispatcher, as the events' landing consumer names it without an import. */
typealias EventDispatcher = app.config.cache2.EventDispatcher
