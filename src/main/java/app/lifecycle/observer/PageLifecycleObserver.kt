package app.lifecycle.observer

/** A page's lifecycle callbacks, under the name the lock screen uses. */
typealias PageLifecycleObserver = ObscureDefaultLifecycleObserver
