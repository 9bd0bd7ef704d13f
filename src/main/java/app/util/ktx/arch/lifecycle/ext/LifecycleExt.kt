package app.util.ktx.arch.lifecycle.ext

import androidx.lifecycle.Lifecycle
import app.ktx.addObscureObserver
import app.lifecycle.observer.ObscureDefaultLifecycleObserver

/** Binds [observer] to this lifecycle ([addObscureObserver]). */
fun Lifecycle.bindObserver(observer: ObscureDefaultLifecycleObserver) = addObscureObserver(observer)
