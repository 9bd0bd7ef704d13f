/*
 * On a boolean result, starts a jitter animation tied to the activity lifecycle and stores it for
 * a later stop. It then dispatches an app event.
 */
package app.quavilor.guide

import app.base.ui.animation.createJitterAnimator
import app.cache.model.ResultCallback
import app.config.cache2.AppEventDispatcher
import com.vellafen.baselib.view.anim.BaseAnimator
import kotlin.jvm.internal.Ref

class GuideLifecycleConsumer<T>(val host: GuideSetupLambda, val jobRef: Ref.ObjectRef<BaseAnimator?>) : ResultCallback<Boolean> {

    override fun accept(result: Boolean) {
        jobRef.element = host.host.view.createJitterAnimator(host.host.activity.getLifecycle())
        AppEventDispatcher.instance.onEvent(o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 87))
    }
}
