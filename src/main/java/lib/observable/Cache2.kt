package lib.observable

import android.os.Looper
import androidx.lifecycle.MutableLiveData

/**
 * The live progress of a junk job: the job publishes its request at each step from the thread it runs on; on the
 * main thread the value is set at once, from other threads it is posted to the main thread.
 */
class Cache2<T> : MutableLiveData<T>() {

    /** The value last published, at once (a posted value reaches [getValue] only when the main thread takes it). */
    @Volatile
    var latest: T? = null
        private set

    fun publish(value: T) {
        latest = value
        if (Looper.myLooper() == Looper.getMainLooper()) {
            setValue(value)
        } else {
            postValue(value)
        }
    }

    fun add(value: T) {
        publish(value)
    }

    fun update(value: T) {
        publish(value)
    }

    fun report(value: T) {
        publish(value)
    }

    fun emit(value: T) {
        publish(value)
    }
}
