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

    fun forEach(action: Consumer<T>) {
        for (callback in callbacks) action.accept(callback)
    }
}
