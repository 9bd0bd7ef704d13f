package app.events

import java.util.concurrent.CopyOnWriteArrayList

/** One [Callback2] that forwards each call to every listener it holds, in the order they were added. */
class CompositeListener : Callback2 {
    @JvmField
    val listeners = CopyOnWriteArrayList<Callback2>()

    override fun onStart() = listeners.forEach { it.onStart() }

    override fun onResult(success: Boolean) = listeners.forEach { it.onResult(success) }

    override fun onRetry() = listeners.forEach { it.onRetry() }

    override fun onPause() = listeners.forEach { it.onPause() }

    override fun onError(error: Throwable) = listeners.forEach { it.onError(error) }
}
