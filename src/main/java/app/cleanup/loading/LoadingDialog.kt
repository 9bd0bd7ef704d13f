/*
 * A modal dialog whose layout holds an icon, with one endless rotation built for that icon in
 * init. Nothing here starts the rotation; callers reach it through loadingView and
 * loadingAnimation, and cancel or dismiss stops it.
 */
package app.cleanup.loading

import android.app.Dialog
import android.content.Context
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.ImageView
import com.app.module.cleanup.R

class LoadingDialog(context: Context) : Dialog(context, R.style.LoadingDialogTheme) {
    val loadingIcon: ImageView
    val rotateAnimation: RotateAnimation
    val loadingView get() = loadingIcon
    val loadingAnimation get() = rotateAnimation

    init {
        setContentView(R.layout.cleanup_app_manager_dialog_loading)
        loadingIcon = findViewById(R.id.iv_loading)
        // Pivots at 0.5 of the icon's own width and height, so the icon spins about its centre;
        // 1000 ms per turn with a linear interpolator gives a steady 360 degrees a second.
        rotateAnimation = RotateAnimation(
            0f, 360f,
            RotateAnimation.RELATIVE_TO_SELF, 0.5f,
            RotateAnimation.RELATIVE_TO_SELF, 0.5f
        )
        rotateAnimation.duration = 1000
        rotateAnimation.repeatCount = Animation.INFINITE
        rotateAnimation.interpolator = LinearInterpolator()
        rotateAnimation.repeatMode = Animation.RESTART
    }

    override fun cancel() {
        super.cancel()
        rotateAnimation.cancel()
        loadingIcon.clearAnimation()
    }

    override fun dismiss() {
        super.dismiss()
        rotateAnimation.cancel()
        loadingIcon.clearAnimation()
    }
}
