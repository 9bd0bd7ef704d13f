package app.ktx

import androidx.lifecycle.Lifecycle
import app.lifecycle.observer.ObscureDefaultLifecycleObserver
import com.drakeet.purewriter.ObscureDefaultLifecycleObserverWrapper

/** Adds [observer] wrapped; `removeObserver(ObscureDefaultLifecycleObserverWrapper(observer))` removes it. */
fun Lifecycle.addObscureObserver(observer: ObscureDefaultLifecycleObserver) {
    addObserver(ObscureDefaultLifecycleObserverWrapper(observer))
}
