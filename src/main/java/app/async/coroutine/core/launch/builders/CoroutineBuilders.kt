package app.async.coroutine.core.launch.builders

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import app.async.coroutine.scope.launch.util.CoroutineUtils
import kotlin.coroutines.CoroutineContext

/** `launch` in its defaults form, under the name the photo scan page calls ([CoroutineUtils.launch]). */
object CoroutineBuilders {
    @JvmStatic
    fun launchTask(
        scope: CoroutineScope,
        context: CoroutineContext?,
        start: CoroutineStart?,
        block: suspend CoroutineScope.() -> Unit,
        mask: Int,
        marker: Any?
    ): Job = CoroutineUtils.launch(scope, context, start, block, mask, marker)
}
