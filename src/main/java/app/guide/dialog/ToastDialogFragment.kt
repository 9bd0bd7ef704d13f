/*
 * Shows a short toast-style dialog: a message plus an animation chosen by the cancelable argument,
 * and the dialog closes when that animation ends. inflateBinding must assign binding before
 * onActivityCreated reads the arguments and fills the views. The remaining overrides give the
 * window a rounded, translucent background, wrap-content height and no dimming.
 */
package app.guide.dialog

import app.common.ui.base.dialog.AdDialogFragment
import app.framework.ui.common.app.widget.drawable.RoundedDrawable
import app.magic.main.guide.R
import app.magic.main.guide.databinding.LifecycleOwnerRef
import android.animation.Animator
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.codec.StringDecoder
import utils.ext.dpToPx

class ToastDialogFragment: AdDialogFragment() {

    companion object {
    }

    private lateinit var binding: LifecycleOwnerRef

    private var message = ""

    private var cancelable = true


    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding = androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.magic_fragment_toast_dialog, container, false)
        return binding
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Without arguments the defaults stay: an empty message and cancelable true, which picks
        // the second animation.
        arguments?.let {
            message = it.getString(StringDecoder.decode(byteArrayOf(), 220), "")
            cancelable = it.getBoolean(StringDecoder.decode(byteArrayOf(), 65), true)
        }
        binding.messageView.text = message
        // The flag only selects which animation asset plays; nothing here applies it to the
        // dialog's own cancel behaviour.
        if (!cancelable) {
            binding.animationView.setAnimation(StringDecoder.decode(byteArrayOf(), 215))
        } else {
            binding.animationView.setAnimation(StringDecoder.decode(byteArrayOf(), 14))
        }
        binding.animationView.playAnimation()
        // The dialog closes itself once the animation has finished
        binding.animationView.addAnimatorListener(object  : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {

            }

            // Allowing state loss lets the dismissal go through even if the animation ends after
            // the host has saved its state.
            override fun onAnimationEnd(animation: Animator) {
                dismissAllowingStateLoss()
            }

            override fun onAnimationCancel(animation: Animator) {

            }

            override fun onAnimationStart(animation: Animator) {

            }
        })
    }

    override fun getBackgroundDrawable(): Drawable? {
        // ARGB colour: alpha 0xCC (204 of 255, about 80% opaque) over dark grey; toInt keeps the
        // bit pattern as a negative Int.
        val drawable = RoundedDrawable(context, 0xCC222222.toInt())
        context?.let {
            drawable.setRadius(it.dpToPx(12))
        }
        return drawable
    }

    override fun getDialogHeight(): Int {
        return ViewGroup.LayoutParams.WRAP_CONTENT
    }

    override fun onStart() {
        super.onStart()
        val window = dialog?.window
        val layoutParams = window?.attributes
        // Zero dim leaves the screen behind the toast as it is; reassigning attributes pushes the
        // change to the window.
        layoutParams?.dimAmount = 0f
        window?.attributes = layoutParams
    }

    override fun onResetState() {}


    override fun onDestroyView() {
        super.onDestroyView()
    }
}
