package coroutine.runtime

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope

/** The process-wide coroutine scope that page tasks run in (they outlive their page). */
object SharedScope {
    @JvmField
    val instance: CoroutineScope = GlobalScope
}
