/*
 * Keeps a text scale dialog's three option views in step with a seek bar. Each progress change
 * clears all three selections and selects the option matching progress 0, 1 or 2. It reports an
 * event only for changes made by the user, and it always applies the scale for the new progress.
 */
package app.quavilor.guide.seek

import app.codec.StringDecoder
import android.widget.SeekBar
import app.codec.base64.Base64Decoder
import app.config.cache2.EventDispatcher

class GuideSeekListener(val host: TextScaleDialogFragment) : SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        TextScaleDialogFragment.requireBinding(host).option0.also { view ->
            view.isSelected = false
        }

        TextScaleDialogFragment.requireBinding(host).option1.also { view ->
            view.isSelected = false
        }

        TextScaleDialogFragment.requireBinding(host).option2.also { view ->
            view.isSelected = false
        }

        // Progress outside 0..2 leaves every option unselected, yet applyTextScale below still
        // receives that value.
        when (progress) {
            0 -> TextScaleDialogFragment.requireBinding(host).option0.also { view ->
                view.isSelected = true
                // fromUser is false for setProgress calls made in code, so restoring a saved scale
                // sends no event.
                if (fromUser) {
                    EventDispatcher.instance.onEvent(StringDecoder.decodeByteString(byteArrayOf(), 109))
                }
            }
            1 -> TextScaleDialogFragment.requireBinding(host).option1.also { view ->
                view.isSelected = true
                if (fromUser) {
                    EventDispatcher.instance.onEvent(Base64Decoder.decodeBase64WithKey(byteArrayOf(), 104))
                }
            }
            2 -> TextScaleDialogFragment.requireBinding(host).option2.also { view ->
                view.isSelected = true
                if (fromUser) {
                    EventDispatcher.instance.onEvent(Base64Decoder.decodeBase64WithKey(byteArrayOf(), 93))
                }
            }
        }
        TextScaleDialogFragment.applyTextScale(host, progress)
    }

    /**
     * Touch start and stop need no handling; only progress changes matter here.
     */
    override fun onStartTrackingTouch(seekBar: SeekBar?) {
    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {
    }
}
