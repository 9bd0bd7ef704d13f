package shared.state

import androidx.lifecycle.MutableLiveData

/** The last value given ([onRaw]), for the pages that observe it. */
class Cache<T> : MutableLiveData<T>() {
    fun onRaw(value: T) {
        setValue(value)
    }
}
