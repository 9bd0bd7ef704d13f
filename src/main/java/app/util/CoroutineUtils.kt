package app.util

import android.content.Context
import android.os.Handler
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import app.ui.base.BaseFragment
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

        /** A scope that runs work on the main thread while [owner] is not destroyed. */
        @JvmStatic
        fun scopeOf(owner: LifecycleOwner): Scope = Scope(owner)

        /** The page holder of a context: a page whose context is [context]. */
        @JvmStatic
        fun contextOf(context: Context): BaseFragment = ContextPage(context)
    }

    class Scope(private val owner: LifecycleOwner) {
        fun submit(task: Runnable) {
            getInstance().runOnMain {
                if (owner.lifecycle.currentState != Lifecycle.State.DESTROYED) {
                    task.run()
                }
            }
        }
    }

    class ContextPage(private val page: Context) : BaseFragment() {
        override fun getContext(): Context = page

        override fun initBinding() {}

        override fun initData() {}

        override fun initListener() {}
    }
}
