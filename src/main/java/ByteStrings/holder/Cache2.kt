package ByteStrings.holder

import android.os.Looper
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

/**
 * A live value ([MutableLiveData]) that can also be watched without a lifecycle: [observe] hands the observer
 * the current value at once, then every value set later.
 */
class Cache2<T> : MutableLiveData<T> {
    constructor() : super()
    constructor(value: T) : super(value)

    fun observe(observer: (T) -> Unit) {
        observeForever(Observer { observer(it) })
    }

    /** Sets the value on the main thread; from another thread it is posted there (as [postValue]). */
    fun update(value: T) {
        if (Looper.myLooper() == Looper.getMainLooper()) setValue(value) else postValue(value)
    }

    /** Sets the value (on the main thread), as the meter names it. */
    fun put(value: T) {
        setValue(value)
    }

    /** Hands [value] to the observers (on the main thread, as [setValue]). */
    fun publish(value: T) {
        setValue(value)
    }

    /** Sets the value from any thread (as [postValue]). */
    fun record(value: T) {
        postValue(value)
    }

    /** Sets [value] as the first value: only while no value has been set. */
    fun setInitialValue(value: T) {
        if (getValue() == null) setValue(value)
    }

    /** Watches the value while [owner] is active (as [observe]), as the hot-news page names it. */
    fun ooOOoo0O(owner: androidx.lifecycle.LifecycleOwner, observer: Observer<in T>) {
        observe(owner, observer)
    }

    /** Watches the value without a lifecycle (as [observeForever]). */
    fun addListener(observer: Observer<in T>) {
        observeForever(observer)
    }

    /** The value held now, or null before one is set (`sessionCache.cached()`). */
    fun cached(): T? = getValue()
}
