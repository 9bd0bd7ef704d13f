/*
 * On a boolean result, starts a jitter animation on the target view and schedules the guide's
 * dismissal. It stores both handles in the shared references so a cancel consumer can stop them.
 */
package app.quavilor.guide

import androidx.lifecycle.viewModelScope
import app.base.ui.animation.createJitterAnimator
import app.cache.model.ResultCallback
import com.vellafen.baselib.view.anim.BaseAnimator
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class GuideLaunchConsumer<T>(val host: GuideSetup, val jobRef: Ref.ObjectRef<BaseAnimator?>, val scopeJobRef: Ref.ObjectRef<Job?>) : ResultCallback<Boolean> {

    override fun accept(result: Boolean) {
        jobRef.element = host.parent.view.createJitterAnimator(host.parent.activity.getLifecycle())
        // dismiss the guide automatically after five seconds
        scopeJobRef.element = host.parent.host.viewModelScope.launch {
            delay(5000L)
            // If the guide field has been cleared by then, nothing is dismissed.
            host.parent.host.guide?.dismiss()
        }
    }
}
