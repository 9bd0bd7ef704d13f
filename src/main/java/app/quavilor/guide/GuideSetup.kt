/*
 * Builds and shows a guide overlay on the permission request's view, replacing any guide already
 * open. Two shared references join the visibility callbacks: the launch consumer fills them with
 * an animator and an auto-dismiss job, and the cancel consumer clears them. The result is saved on
 * the host for later dismissal.
 */
package app.quavilor.guide

import app.R
import app.core.BaseApp
import app.quavilor.guide.item.ImageResourceItemView
import app.ui.listener.ClassInitHolder
import app.ui.listener.ClickOnFocusListener
import app.ui.listener.DialogDismissListener
import com.mc.cpyr.guide.Guide
import com.vellafen.baselib.view.anim.BaseAnimator
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job

class GuideSetup(val parent: PermissionRequestLambda) : () -> Unit {

    override fun invoke() {
        // These start empty on each call, so every shown guide gets its own animator and job.
        val clickEventAnimator = Ref.ObjectRef<BaseAnimator?>()
        val cancelEventJob = Ref.ObjectRef<Job?>()
        val showGuide = parent
        // Dismissing the old guide first keeps only one overlay open.
        showGuide.host.guide?.dismiss()
        val showGuides = parent
        val descriptor = showGuides.host
        val interfaceType = ClassInitHolder
        val activity = showGuides.activity
        val binding = showGuides.view
        val buildGuide = ShareClickListener(this)
        val insertListener = GuideLaunchConsumer<Boolean>(this, clickEventAnimator, cancelEventJob)
        val hideGuide = AnimatorCancelConsumer<Boolean>(clickEventAnimator, cancelEventJob)
        val builder = Guide.Builder()
        builder.setTargetView(binding)
        builder.setCornerPadding(0)
        val resources = BaseApp.baseAppComponent.context().resources
        // 8dp converted to pixels
        builder.setRadius((resources.displayMetrics.density * 8.0f + 0.5f).toInt())
        val roundResources = BaseApp.baseAppComponent.context().resources
        // At density 2.0, 8 * 2.0 + 0.5 = 16.5, which truncates to 16 px. The added 0.5 makes the
        // conversion round to nearest.
        builder.setRoundRadius((roundResources.displayMetrics.density * 8.0f + 0.5f).toInt())
        builder.config.outsideTouchable = false
        builder.setCancelable(true)
        builder.setOnVisibilityChangedListener(DialogDismissListener(insertListener, hideGuide))
        builder.setOnTargetClickListener(ClickOnFocusListener(buildGuide))
        builder.addComponent(ImageResourceItemView(R.drawable.quavilor_img_guide_click_2))
        val guideBuilder = builder.build(activity)
        guideBuilder.show(activity)
        descriptor.guide = guideBuilder
    }

    /** [parent] under the name the share click reads. */
    val permission: PermissionRequestLambda get() = parent
}
