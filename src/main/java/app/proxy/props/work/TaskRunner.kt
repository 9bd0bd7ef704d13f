package app.proxy.props.work

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.Executor
import shared.task.core.runtime.CleanerViewModel

/** Runs small tasks on the app's shared background task queue ([CleanerViewModel.lazyHolder]), each answered as a [Single]. */
class TaskRunner private constructor() {
    private val scheduler = Schedulers.from(Executor { CleanerViewModel.lazyHolder.enqueue(it) })

    fun <T : Any> submit(task: () -> T): Single<T> = Single.fromCallable(task).subscribeOn(scheduler)

    companion object {
        private val instance = TaskRunner()

        @JvmStatic
        fun getInstance(): TaskRunner = instance
    }
}
