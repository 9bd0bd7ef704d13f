package coroutine.runtime

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** The threads a task is sent to: [background] for file and image work. */
object ThreadContexts {
    @JvmField
    val background: CoroutineDispatcher = Dispatchers.IO
}
