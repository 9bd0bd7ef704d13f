/*
 * Bottom-centred dialog for choosing a text scale with a seek bar. createBinding inflates the view
 * and keeps it in binding, and onViewCreated then configures that view. It attaches a
 * GuideSeekListener, starts the bar at ScaleConfig's current progress and wires the back button to
 * ScaleConfirmClickHandler. That handler calls applyTextScale and then dismisses the dialog. An
 * event is sent to EventDispatcher when the view is created and when it is destroyed.
 */
package app.quavilor.guide.seek

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ad.dialog.AdDialogFragment
import app.cache.prefs.MmkvStore
import app.codec.ByteStrings
import app.config.cache2.DialogSizeConfig
import app.config.cache2.EventDispatcher
import app.config.cache2.ScaleConfig
import app.quavilor.databinding.QuavilorDialogChooseTextScaleBinding
import app.nav.route.setOnDebouncedClick
import app.codec.StringDecoder

class TextScaleDialogFragment : AdDialogFragment() {

    /**
     * Assigned only in createBinding, so reading it before that throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var binding: QuavilorDialogChooseTextScaleBinding

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): QuavilorDialogChooseTextScaleBinding {
        binding = QuavilorDialogChooseTextScaleBinding.inflate(inflater, container, false)
        return binding
    }

    override fun getDialogSizeType(): Int = DialogSizeConfig.defaultSizeType()

    override fun getDialogGravity(): Int = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL

    override fun onDestroyView() {
        super.onDestroyView()
        EventDispatcher.instance.onEvent(StringDecoder.decode(byteArrayOf(), 93))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        EventDispatcher.instance.onEvent(StringDecoder.decode(byteArrayOf(), 120)) //埋点

        //slide Listener处理
        binding.scaleSeekBar.setOnSeekBarChangeListener(GuideSeekListener(host = this))
        // A max of 2 gives three positions, 0, 1 and 2, and getScale turns each one into a scale.
        binding.scaleSeekBar.max = 2
        binding.scaleSeekBar.progress = ScaleConfig.instance.currentProgress()

        binding.backButton.setOnDebouncedClick(ScaleConfirmClickHandler(this))

        // Stores the current time in milliseconds in MMKV, under a key produced by ByteStrings.
        MmkvStore.instance.value.mmkv.encode(ByteStrings.decode(byteArrayOf(), 251), System.currentTimeMillis())
    }

    internal fun applyTextScale(progress: Int) {
        val sc = ScaleConfig.instance
        // The seek position is turned into a scale here and then handed to ScaleConfig's store.
        val scale = sc.getScale(progress)
        sc.store.setScale(scale)
    }


    override fun onViewReleased() {

    }

    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 57)
        }

        /** The binding of [host] (the seek listener's form). */
        fun requireBinding(host: TextScaleDialogFragment) = host.binding

        /** [applyTextScale] of [host] (the seek listener's form). */
        fun applyTextScale(host: TextScaleDialogFragment, progress: Int) = host.applyTextScale(progress)
    }
}
