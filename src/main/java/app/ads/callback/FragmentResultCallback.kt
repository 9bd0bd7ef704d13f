/*
 * Bridges a two-argument fragment result callback into a suspended coroutine, resuming it with the
 * Boolean second argument.
 */
package app.ads.callback

import androidx.fragment.app.Fragment
import app.cache.model.StatusCallback
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * 将 Fragment 回传的结果交给挂起的协程继续执行
 */
class FragmentResultCallback<T, O>(private val continuation: Continuation<Boolean>) : StatusCallback<Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?) {
        val fragment = p1 as Fragment
        // A null or non-Boolean second argument throws here, before resuming, so the coroutine
        // stays suspended.
        val success = p2 as Boolean
        continuation.resume(success)
    }
}
