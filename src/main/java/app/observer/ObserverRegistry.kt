/*
 * Lazily creates a shared registry holding a duplicate-free listener set that is copied on each
 * write.
 */
package app.observer

import java.util.concurrent.CopyOnWriteArraySet

class ObserverRegistry {

    companion object {
        val observer by lazy {
            ObserverRegistry()
        }
    }

    val listeners = CopyOnWriteArraySet<Any>()
}
