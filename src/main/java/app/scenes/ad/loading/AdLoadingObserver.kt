/*
 * Reacts when the loaded flag becomes true. It detaches the observer held in loadState, waits one
 * second in the activity's lifecycle scope, then posts to the handler to show a screen ad. When
 * the ad reports back, it resets the flag and resumes the continuation with any result
 * AdLoadingCallback parked.
 */
package app.scenes.ad.loading

import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import app.cache.model.ResultCallback
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import tw.fsa.qv.ScenesActivity

class AdLoadingObserver<T>(
    private val activity: ScenesActivity,
    private val continuation: Continuation<Boolean>,
) :
    Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        if (value) {
            activity.loadState?.let {
                // This runs before the delay, so if loadState holds this observer, later true
                // values cannot schedule a second ad.
                activity.scenesViewModel.loaded.removeObserver(it)
            }
            activity.lifecycleScope.launch {
                // The delay runs in lifecycleScope, so it is cancelled if the activity's lifecycle
                // is destroyed first.
                delay(1000L)
                activity.handler.post {
                    // 显示广告
                    activity.scenesViewModel.showScreenAd(activity, object : ResultCallback<Boolean?> {
                        override fun accept(result: Boolean?) {
                            // Resetting loaded makes AdLoadingCallback resume directly for later
                            // results. If activity.loaded is still false here, this path leaves
                            // the continuation untouched.
                            activity.scenesViewModel.loaded.value = false
                            if (activity.loaded) {
                                continuation.resume(activity.attached)
                            }
                        }
                    })
                }
            }
        }
    }
}
