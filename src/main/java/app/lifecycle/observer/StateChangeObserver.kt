package app.lifecycle.observer

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

/**
 * Lifecycle events without being an androidx LifecycleObserver itself;
 * it is added through [com.drakeet.purewriter.ObscureLifecycleEventObserverWrapper].
 */
interface StateChangeObserver {
    fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event)
}
