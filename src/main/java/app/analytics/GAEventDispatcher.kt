package app.analytics

import app.config.cache2.EventDispatcher

/** The app's event dispatcher, under the name the album viewer's listeners use ([INSTANCE] = [EventDispatcher]). */
object GAEventDispatcher {
    val INSTANCE: EventDispatcher get() = EventDispatcher
}
