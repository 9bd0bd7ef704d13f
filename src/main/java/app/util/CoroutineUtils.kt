package app.util

import android.os.Handler
import android.os.Looper

/**
 * Runs work on the main thread: at once when called there, else posted to the main looper.
 */
class CoroutineUtils private constructor() {
    private val mainHandler = Handler(Looper.getMainLooper())

    fun runOnMain(task: Runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run()
        } else {
            mainHandler.post(task)
        }
    }

    companion object {
        private val INSTANCE by lazy { CoroutineUtils() }

        @JvmStatic
        fun getInstance(): CoroutineUtils = INSTANCE

        /** Compares two longs (the app's comparators call it): negative, zero or positive. */
        @JvmStatic
        fun compare(a: Long, b: Long): Int = a.compareTo(b)
    }
}
