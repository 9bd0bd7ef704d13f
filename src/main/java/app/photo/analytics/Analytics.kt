package app.photo.analytics

import app.config.cache2.EventDispatcher

/** The photo pages' event tracker: the app's event hub. */
object Analytics {
    fun get(): EventDispatcher = EventDispatcher
}
