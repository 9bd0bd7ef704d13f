/*
 * Shows a small dialog with a rounded, translucent dark background that plays a Lottie animation
 * once and closes itself when the animation ends. The binding is stored in onCreateView and read
 * in onActivityCreated to load and start the animation. onStart then removes the window dim so the
 * screen behind stays undarkened.
 */
package app.wallpaper.tip.dialog

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager

import androidx.databinding.ViewDataBinding

import app.core.ui.base.common.drawable.shape.ColorShapeDrawable
import app.core.ui.base.dialog.BaseBindingDialog
import app.wallpaper.lockscreen.databinding.WallpaperDialogAniBinding
import o0oo0ooO.o0oOo0O0.o0o000O0
import util.ktx.r2hpx

/**
 * 动画辅助对话框
 */
 class AnimationDialog : BaseBindingDialog() {
    /**
     * Set only in onCreateView; any read before that throws UninitializedPropertyAccessException.
     */
    lateinit var binding: WallpaperDialogAniBinding

    override val height: Int
        get() = WindowManager.LayoutParams.WRAP_CONTENT

    override fun createBackground(): Drawable {
        // 0xCC222222 is ARGB: alpha 0xCC (204 of 255, about 80% opaque) over dark grey. The
        // literal is a Long, so toInt is needed.
        return ColorShapeDrawable(this.context, 0xCC222222.toInt())
            .apply { this@AnimationDialog.context?.r2hpx(10)?.let { setRadius(it) } }
    }
    override fun onDismissed() {
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        return WallpaperDialogAniBinding.inflate(
            inflater,
            container,
            false
        ).also {
            binding = it
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.lottieView.setAnimation(o0o000O0.oo0o00Oo(byteArrayOf(), 200))
        binding.lottieView.playAnimation()
        binding.lottieView.addAnimatorListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                // AllowingStateLoss keeps dismissal at animation end from throwing if the host
                // state is already saved.
                dismissAllowingStateLoss()
            }
        })
    }

    override fun onStart() {
        super.onStart()
        val window = dialog?.window
        val params = window?.attributes
        // A dimAmount of 0 removes the darkening. The attributes are assigned back so the window
        // applies the change.
        params?.dimAmount = 0.0f
        window?.attributes = params
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
