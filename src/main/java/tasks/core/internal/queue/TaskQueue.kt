package tasks.core.internal.queue

/** A queue that runs the tasks given to it ([enqueue]) in its own order and thread. */
interface TaskQueue {
    fun enqueue(task: Runnable)
}
