package app.async.coroutine.scope.launch.util

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

object CoroutineUtils {
    /**
     * [CoroutineScope.launch] with its defaults given by [mask]: bit 1 set takes the empty context for [context],
     * bit 2 set takes [CoroutineStart.DEFAULT] for [start].
     */
    @JvmStatic
    fun launch(
        scope: CoroutineScope,
        context: CoroutineContext?,
        start: CoroutineStart?,
        block: suspend CoroutineScope.() -> Unit,
        mask: Int,
        marker: Any?
    ): Job = scope.launch(
        if (mask and 1 != 0) EmptyCoroutineContext else context!!,
        if (mask and 2 != 0) CoroutineStart.DEFAULT else start!!,
        block
    )

    /** Suspends for [timeMillis] (the scenes' task steps wait so between their rows). */
    suspend fun delay(timeMillis: Long) = kotlinx.coroutines.delay(timeMillis)
}
