package app.config.cache2

/** The event hub under the name the lock page's news observer imports. */
typealias Action = EventDispatcher
