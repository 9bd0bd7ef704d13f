/*
 * On any boolean result, stops the animator in the shared reference if one is set; the value is
 * ignored.
 */
package app.quavilor.guide

import app.cache.model.ResultCallback
import com.vellafen.baselib.view.anim.BaseAnimator
import kotlin.jvm.internal.Ref

class AnimatorStopConsumer<T>(val animatorRef: Ref.ObjectRef<BaseAnimator?>) : ResultCallback<Boolean> {
    override fun accept(result: Boolean) {
        animatorRef.element?.stop()
    }

}
