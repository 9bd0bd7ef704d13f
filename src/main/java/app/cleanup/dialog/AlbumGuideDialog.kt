/*
 * A small step-by-step guide whose screens are driven by the observable guideStep property.
 * inflateBinding inflates the layout, reads the stored count into guideStep and wires the buttons.
 * Each later assignment switches the visible view group and reports an impression, and steps 0 and
 * 1 also start the looping Lottie animation; any other value dismisses the dialog. The binding
 * must be set before guideStep is first written, because the observer uses it.
 */
package app.cleanup.dialog

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Lifecycle
import app.ad.base.common.fragment.AdDialogFragment
import app.ad.base.common.widget.drawable.shape.RoundedDrawable
import app.ad.base.common.widget.size.DialogSizeConfig
import app.storage2.KeyValueStore
import app.storage2.EventReporter
import app.cleanup.ui.databinding.AlbumGuideBinding
import app.util.ColoredText
import app.codec.ByteStrings
import com.airbnb.lottie.LottieAnimationView
import app.codec.StringDecoder
import kotlin.properties.Delegates

class AlbumGuideDialog : AdDialogFragment() {

    lateinit var binding: AlbumGuideBinding

    /**
     * The observer runs on every assignment, even if the value is unchanged, but not for the
     * initial -1. For example, a stored count of 2 shows firstGroup, and pressing next then sets
     * 3, which reaches dismiss.
     */
    var guideStep : Int by Delegates.observable(-1) {
        _, _, _ ->
        when (guideStep){
            // Steps 0 and 1 use the same layout and differ only in the reported event, the text
            // and the animation assets chosen in playGuideAnimation.
            0 -> {
                EventReporter.reportImpression(ByteStrings.decode(byteArrayOf(), 144))
                binding.firstGroup.visibility = View.GONE
                binding.secondGroup.visibility = View.VISIBLE
                binding.secondText.text = ByteStrings.decode(byteArrayOf(), 174)
                playGuideAnimation()
            }
            1 -> {
                EventReporter.reportImpression(StringDecoder.decode(byteArrayOf(), 9))
                binding.firstGroup.visibility = View.GONE
                binding.secondGroup.visibility = View.VISIBLE
                binding.secondText.text = StringDecoder.decode(byteArrayOf(), 218)

                playGuideAnimation()
            }
            2 -> {
                EventReporter.reportImpression(ByteStrings.decode(byteArrayOf(), 145))
                binding.firstGroup.visibility = View.VISIBLE
                binding.secondGroup.visibility = View.GONE
            }
            else -> {
                dismiss()
            }
        }
    }

    override fun createBackground(): Drawable {
        return RoundedDrawable(
                context,
                0
        )
    }

    fun playGuideAnimation() {
        // Cancelling a running animation fires onAnimationCancel, so the previous step's listener
        // removes itself before a new one is added.
        fun clearAnimation() {
            if (binding.animationView.isAnimating()){
                binding.animationView.cancelAnimation()
            }
        }
        // 播放动画
        clearAnimation()
        // A repeat count of -1 makes Lottie loop endlessly, so onAnimationEnd rarely fires and
        // listeners are usually cleared by a later cancel.
        binding.animationView.setRepeatCount(-1)
        binding.animationView.setRepeatMode(1)
        // 监听动画结束与取消
        binding.animationView.addAnimatorListener(LottieEndListener(binding.animationView))

        // Reads guideStep after the observer has stored it; step 0 loads one asset folder and
        // animation, and any other step loads the second pair.
        when(guideStep){
            0 -> {
                binding.animationView.setImageAssetsFolder(StringDecoder.decode(byteArrayOf(), 66))
                binding.animationView.setAnimation(StringDecoder.decode(byteArrayOf(), 29))
            }
            else -> {
                binding.animationView.setImageAssetsFolder(StringDecoder.decode(byteArrayOf(), 251))
                binding.animationView.setAnimation(ByteStrings.decode(byteArrayOf(), 230))
            }
        }
        binding.animationView.playAnimation()
    }

    /**
     * Removes every animator listener on the view, itself included, whenever the animation ends or
     * is cancelled.
     */
    private class LottieEndListener(private val subscriptionRef: LottieAnimationView) :
        AnimatorListenerAdapter() {
        override fun onAnimationCancel(animation: Animator?) {
            super.onAnimationCancel(animation)
            subscriptionRef.removeAllAnimatorListeners()
        }

        override fun onAnimationEnd(animation: Animator?) {
            super.onAnimationEnd(animation)
            subscriptionRef.removeAllAnimatorListeners()
        }
    }

    override fun inflateBinding(inflater: LayoutInflater, parent: ViewGroup?) : ViewDataBinding {
        binding = AlbumGuideBinding.inflate(inflater, parent, false)
        // This assignment runs the observer during inflation, so a stored count outside 0 to 2
        // dismisses the dialog at once.
        guideStep = KeyValueStore.getInstance().getCount()

        binding.nextButton.setOnClickListener {
            guideStep += 1
        }

        // Jumps to step 1 only while the dialog is at least resumed, so clicks in other lifecycle
        // states are ignored.
        binding.navigateButton.setOnClickListener {
            if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                guideStep = 1
            }
        }

        binding.navigationButton.setOnClickListener {
            dismiss()
        }

        // Joins four separately coloured segments into one text; Color.parseColor throws
        // IllegalArgumentException on an unparseable colour, which would abort inflation.
        val colorize = ColoredText()

        val text = SpannableStringBuilder()
                .append(colorize.colorize(StringDecoder.decode(byteArrayOf(), 74), Color.parseColor(StringDecoder.decode(byteArrayOf(), 72))))
                .append(
                        colorize.colorize(
                                ByteStrings.decode(byteArrayOf(), 221), Color.parseColor(StringDecoder.decode(byteArrayOf(), 130)))
                )
                .append(colorize.colorize(StringDecoder.decode(byteArrayOf(), 75), Color.parseColor(StringDecoder.decode(byteArrayOf(), 58))))
                .append(colorize.colorize(StringDecoder.decode(byteArrayOf(), 74), Color.parseColor(StringDecoder.decode(byteArrayOf(), 193))))

        binding.guideText.setText(text)

        return binding
    }

    /**
     * Width and height come from the shared DialogSizeConfig, not from the layout.
     */
    override fun getGuideWidth(): Int {
        return DialogSizeConfig.getDialogWidth()
    }

    override fun getGuideHeight(): Int {
        return DialogSizeConfig.getDialogHeight()
    }

    override fun onViewReady() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object
}
