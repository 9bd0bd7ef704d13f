package app.lifecycle.observer

import androidx.lifecycle.LifecycleOwner

/**
 * Lifecycle callbacks without being an androidx LifecycleObserver itself;
 * it is added through [com.drakeet.purewriter.ObscureDefaultLifecycleObserverWrapper].
 */
interface ObscureDefaultLifecycleObserver {
    fun onCreate(owner: LifecycleOwner)
    fun onStart(owner: LifecycleOwner)
    fun onResume(owner: LifecycleOwner)
    fun onPause(owner: LifecycleOwner)
    fun onStop(owner: LifecycleOwner)
    fun onDestroy(owner: LifecycleOwner)
}
