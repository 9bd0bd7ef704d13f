package app.ads.dislike.click

import app.cache.model.ResultCallback
import app.cache.model.StatusResult
import app.ui.model.Placement
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/** Hands the content feed's one load result (from [app.ads.cpu.callback.CpuAds.AdListener]) to the suspended load. */
class NativeCPUResultCallback(private val continuation: Continuation<StatusResult<List<Placement>>>) :
    ResultCallback<StatusResult<List<Placement>>> {

    override fun accept(result: StatusResult<List<Placement>>) {
        continuation.resume(result)
    }
}

/** The same result hand-over, as the Baidu news source names it. */
typealias ListResultCallbackWrapper = NativeCPUResultCallback
