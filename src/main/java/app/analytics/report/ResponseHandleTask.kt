package app.analytics.report

import kotlin.coroutines.Continuation

/** Handles a successful config answer in the background: keeps its status in [OnlinePersistence]. */
class ResponseHandleTask(
    private val response: ApiResponse<ApiConfigBundle>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        OnlinePersistence.setRespStatus(response.status ?: "")
    }
}
