/*
 * Builds and shows the guide overlay around the host's view. It first calls oOOOo on any earlier
 * guide, then sets up the builder with two 8dp values, a dismiss callback whose two listeners
 * share one pending animator reference, a focus click adapter and two item views. It builds and
 * shows the guide against the activity and stores it back on the GuideHost.
 */
package app.quavilor.guide

import app.quavilor.R
import app.ui.listener.DismissCallback
import app.ui.listener.FocusClickAdapter
import app.quavilor.guide.item.GuideItemClickView
import app.quavilor.guide.item.ImageResourceItemView
import app.core.base.delegate.AppComponentHolder
import app.text.TextHelper
import com.mc.cpyr.guide.Guide
import kotlin.jvm.internal.Ref

class GuideSetupLambda(val host: ShowGuideLambda) : () -> Unit {

    override fun invoke() {
        // Shared between the dismiss callback's two listeners
        val pending = Ref.ObjectRef<com.vellafen.baselib.view.anim.BaseAnimator?>()
        pending.element = null
        // Any earlier guide gets oOOOo before the field holding it is overwritten at the end.
        host.host.guide?.oOOOo()

        val builder = Guide.o0o000O0()
        builder.o0OOoO0(host.view)
        builder.o0ooOO00(178)
        // Converts 8dp to pixels, rounding to nearest: at density 2.75, 8 × 2.75 + 0.5 = 22.5,
        // which truncates to 22.
        builder.ooO0oo0O((TextHelper.getDisplayMetricsOf(byteArrayOf(), 64, AppComponentHolder.baseAppComponent.context.resources).density * 8f + 0.5f).toInt())
        builder.ooOOoo0O((TextHelper.getDisplayMetricsOf(byteArrayOf(), 64, AppComponentHolder.baseAppComponent.context.resources).density * 8f + 0.5f).toInt())
        builder.oOOOo.o0ooOO00 = false
        builder.oOOOo(false)
        builder.oooOoO0O(
            DismissCallback(
                GuideWebInfoClickListener(this, pending), AdActivityLauncher(pending)
            )
        )
        builder.O00OOO(
            FocusClickAdapter(
                ActionClickListener(this), ConfirmClickListener
            )
        )
        builder.o0o000O0(ImageResourceItemView(R.drawable.quavilor_img_guide_click_1))
        builder.o0o000O0(GuideItemClickView(GuideClickListener(this)))
        val guide = builder.oO0oO0oO(host.activity)
        guide.ooO0oo0O(host.activity)
        // Storing the guide lets GuideHost.onGuideDestroy and the next invoke reach it.
        host.host.guide = guide
    }
}
