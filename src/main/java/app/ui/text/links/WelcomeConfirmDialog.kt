/*
 * Shows a dialog that cannot be cancelled and closes only through its confirm button or its close
 * icon; each one logs an event, sets a dialog result and dismisses. Confirming also saves the
 * current time to two stores and starts ServiceDelegate. Once the activity is created, the tip
 * text is turned into links by an activity-scoped ClickableTextFormatter and the display is
 * logged.
 */
package app.ui.text.links

import android.content.DialogInterface
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import app.lib.base.kit.storage.prefs.PreferenceStore
import app.base.common.lib.dialog.AdDialogFragment
import app.base.common.lib.core.util.DialogSizeConfig
import app.codec.base64.Base64Decoder
import app.config.cache2.ToastHelper
import app.config.delegate.ServiceDelegate
import app.permission.storage.SettingsStore
import app.ui.text.databinding.WelcomeConfirmBinding
import app.codec.StringDecoder
import kotlin.math.roundToInt

class WelcomeConfirmDialog : AdDialogFragment() {

    lateinit var binding: WelcomeConfirmBinding

    companion object

    /**
     * Scoped to the activity, so fragments of the same activity get the same instance.
     */
    private val viewModel: ClickableTextFormatter by lazy {
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory()).get(ClickableTextFormatter::class.java)
    }

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding = WelcomeConfirmBinding.inflate(inflater, container, false).apply {
            tvBtn.setOnClickListener {
                ToastHelper.logEvent(StringDecoder.decode(byteArrayOf(), 26))
                setDialogResult(DialogInterface.BUTTON_POSITIVE)
                // The time is read once, so both stores receive the identical value.
                val timestamp = System.currentTimeMillis()
                SettingsStore.instance().uninstallTs = timestamp
                PreferenceStore.putLong(StringDecoder.decode(byteArrayOf(), 162), timestamp)
                ServiceDelegate.start()
                // Dismisses even after the host state is saved, where dismiss() would throw.
                dismissAllowingStateLoss()
            }

            ivCross.setOnClickListener {
                ToastHelper.logEvent(Base64Decoder.decode(byteArrayOf(), 100))
                setDialogResult(DialogInterface.BUTTON_NEGATIVE)
                dismissAllowingStateLoss()
            }
        }
        return binding
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // binding is lateinit, so this throws unless createContentView has already run.
        binding.tvTip
            .apply {
                // Spans in the returned text respond to taps only once LinkMovementMethod is set.
                text = viewModel.buildLinkText(binding.tvTip.text)
            }
            .also { it.movementMethod = LinkMovementMethod.getInstance() }

        ToastHelper.logEvent(Base64Decoder.decode(byteArrayOf(), 68))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back presses and outside touches do not close the dialog.
        isCancelable = false
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDialogCancelled() {

    }

    // 80% of the screen width
    override fun getWidth(): Int {
        // For a 1080-pixel screen this gives 864.
        return (DialogSizeConfig.screenWidth() * 0.8f).roundToInt()
    }


}
