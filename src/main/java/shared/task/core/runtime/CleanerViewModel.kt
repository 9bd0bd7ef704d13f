package shared.task.core.runtime

import tasks.core.internal.queue.TaskQueue
import java.util.concurrent.Executors

/** The app's shared background task queue: the tasks given to it run one after another on its own thread. */
object CleanerViewModel {
    @JvmField
    val lazyHolder: TaskQueue = object : TaskQueue {
        private val executor by lazy { Executors.newSingleThreadExecutor() }

        override fun enqueue(task: Runnable) {
            executor.execute(task)
        }
    }
}
