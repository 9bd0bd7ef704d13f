package app.core.common.base.di.impl

import androidx.lifecycle.LifecycleOwner
import io.reactivex.rxjava3.core.ObservableTransformer
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.schedulers.Schedulers

/** The component of one screen's WeChat manager: the owner it lives with and the scheduler its disk work runs on. */
class AppComponentImpl(@JvmField val owner: LifecycleOwner) {
    val ioScheduler: Scheduler get() = Schedulers.io()

    /** Runs a request's work on [ioScheduler]. */
    fun <T : Any> transformer(): ObservableTransformer<T, T> = ObservableTransformer { it.subscribeOn(ioScheduler) }
}
