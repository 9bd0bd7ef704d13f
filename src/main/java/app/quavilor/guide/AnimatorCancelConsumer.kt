/*
 * On any boolean result, stops the shared animator and cancels the shared job, skipping whichever
 * reference is still empty.
 */
package app.quavilor.guide

import app.cache.model.ResultCallback
import com.vellafen.baselib.view.anim.BaseAnimator
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job

class AnimatorCancelConsumer<T>(val animatorRef: Ref.ObjectRef<BaseAnimator?>, val jobRef: Ref.ObjectRef<Job?>) : ResultCallback<Boolean> {

    override fun accept(result: Boolean) {
        animatorRef.element?.stop()
        jobRef.element?.cancel()
    }
}
