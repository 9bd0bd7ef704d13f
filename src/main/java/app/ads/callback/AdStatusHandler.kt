/*
 * Maps ad status ordinals to effects: ordinal 3 hides the popup placeholder, ordinals 6 and 7
 * resume the waiting coroutine with true, and null or other ordinals do nothing.
 */
package app.ads.callback

import android.view.View
import app.ads.databinding.PopupAdBinding
import app.cache.model.ResultCallback
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * 根据广告状态隐藏占位视图，或在特定状态下恢复挂起的协程
 */
class AdStatusHandler<T>(
    private val holder: ByteStrings,
    private val continuation: Continuation<Boolean>,
) : ResultCallback<Any?> {

    override fun accept(p1: Any?) {
        val status = p1 as AdStatus?
        if (status != null) {
            when (status.ordinal) {
                3 -> {
                    val placeholderView = (holder.outer.binding as PopupAdBinding).placeholderView
                    placeholderView.visibility = View.GONE
                }

                6, 7 -> {
                    // A continuation may be resumed only once, so a second 6 or 7 status throws
                    // IllegalStateException.
                    continuation.resume(true)
                }
            }
        }
    }
}
