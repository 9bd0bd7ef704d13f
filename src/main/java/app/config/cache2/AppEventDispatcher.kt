package app.config.cache2

typealias AppEventDispatcher = EventDispatcher
