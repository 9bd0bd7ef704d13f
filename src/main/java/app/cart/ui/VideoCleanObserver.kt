/*
 * When a ResultHolder arrives while ChildFragment.VIDEO is null, runs the fragment's pending
 * continuation if the result is -1, then clears it.
 */
package app.cart.ui

import androidx.lifecycle.Observer
import app.tx.model.ResultHolder
import com.vellafen.module.bean.ChildFragment
import com.vellafen.module.cyleLor.VideoCleanFragment

class VideoCleanObserver constructor(fragment: VideoCleanFragment) :
    Observer<Any?> {
    private val fragment: VideoCleanFragment = fragment
    override fun onChanged(t: Any?) {
        val storagePermission = t as ResultHolder
        if (ChildFragment.VIDEO == null) {
            // 结果为 -1 时执行待处理的回调
            if (storagePermission.result == -1) {
                val continuation = fragment.pendingContinuation
                if (null != continuation) {
                    continuation.invoke()
                }
            }
            // Whenever VIDEO is null the continuation is cleared for any result. It runs at most
            // once, and a result other than -1 drops it without running it.
            fragment.pendingContinuation = null
        }
    }
}
