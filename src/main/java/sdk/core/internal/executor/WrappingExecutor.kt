/*
 * Adapts TaskQueue to Executor: each submitted Runnable is enqueued, not run directly.
 */
package sdk.core.internal.executor

import tasks.core.internal.queue.TaskQueue
import java.util.concurrent.Executor

class WrappingExecutor(val delegate: TaskQueue) : Executor {
    override fun execute(command: Runnable) {
        delegate.enqueue(command)
    }
}
