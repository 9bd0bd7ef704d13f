package core.common.event.report.api

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The report API's start-up job, launched once per process by app.startup.DelayedStartupCallback 10 s after the
 * app first goes to the background (guarded by [ReportApi.isReady]). Its body is not in this copy of the code:
 * the class is missing and neither its caller nor its package names what it reported, so it runs and does
 * nothing. [completion] is the continuation slot of the coroutine body that the caller passes (null).
 */
class CleanupDialog(@Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
    }
}
