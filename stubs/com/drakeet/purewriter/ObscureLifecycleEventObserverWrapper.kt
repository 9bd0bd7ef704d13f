// Stand-in for drakeet's PureWriter lifecycle wrapper (com.drakeet.purewriter), published nowhere: it turns the
// app's plain StateChangeObserver into an androidx LifecycleEventObserver. Two wrappers of one observer are
// equal, so removeObserver(ObscureLifecycleEventObserverWrapper(x)) removes the wrapper that was added for x.
package com.drakeet.purewriter

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.lifecycle.observer.StateChangeObserver

class ObscureLifecycleEventObserverWrapper(private val observer: StateChangeObserver) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) =
        observer.onStateChanged(source, event)

    override fun equals(other: Any?): Boolean =
        other is ObscureLifecycleEventObserverWrapper && other.observer == observer

    override fun hashCode(): Int = observer.hashCode()
}
