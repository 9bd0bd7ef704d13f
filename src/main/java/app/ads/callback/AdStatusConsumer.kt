/*
 * Reacts to ad status updates: ordinal 3 hides the caller's ad layout, while ordinals 6 and 7
 * resume the waiting coroutine with true.
 */
package app.ads.callback

import android.view.View
import app.feature.main.home.ui.binding.BindingHolder
import app.cache.model.ResultCallback
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class AdStatusConsumer<T>(
    val caller: ItemClickOwnerD,
    val continuation: Continuation<Boolean>
) : ResultCallback<AdStatus?> {
    override fun accept(t: AdStatus?) {
        // A null status and every other ordinal are ignored.
        t?.run {
            when (t.ordinal) {
                3 -> {
                    (caller.`this$0`.binding as BindingHolder).adLayout.visibility = View.GONE
                }
                6, 7 -> {
                    continuation.resume(true)
                }
            }
        }
    }
}
