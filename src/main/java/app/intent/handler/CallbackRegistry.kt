package app.intent.handler

import java.util.concurrent.CopyOnWriteArrayList
import util.function.Consumer

/** Holds the callbacks registered for one kind of event and hands each event to all of them. */
class CallbackRegistry<T> {
    private val callbacks = CopyOnWriteArrayList<T>()

    fun observe(callback: T) {
        callbacks.addIfAbsent(callback)
    }

    fun remove(callback: T) {
        callbacks.remove(callback)
    }

    fun forEach(action: Consumer<in T>) {
        for (callback in callbacks) action.accept(callback)
    }

    /** [forEach] in the form that the security check's mode switcher calls. */
    fun forEachCallback(action: Consumer<in T>) = forEach(action)
}
