package app.permission.dialog

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.codec.calls.common.impl.EncodedCalls
import app.codec.base64.Base64Decoder
import app.core.permission.R
import app.ui.binding2.TextItemBaseBinding
import app.codec.StringDecoder
import app.core.base.delegate.AppComponentHolder
import app.framework.ui.common.app.widget.drawable.RoundedDrawable
import app.framework.ui.common.dialog.AdDialogFragment

/**
 * Permission dialog whose texts come from the arguments, with one action that
 * opens a screen for this app's package and one that closes the dialog.
 */
internal class PermissionDialogFragment : AdDialogFragment() {

    /** Binding of the dialog layout */
    lateinit var binding: TextItemBaseBinding

    /** Permission name passed to the logger when an action is tapped */
    var permissionName: String? = ""

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): ViewDataBinding {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.scenes_permission_dialog,
            container,
            false
        )
        arguments?.getString(StringDecoder.ByteStringDecoder(ByteArray(0), 44))?.let {
            binding.valueView.text = it
        }
        arguments?.getString(Base64Decoder.decodeBase64WithKey(ByteArray(0), 71))?.let {
            binding.titleView.text = it
        }
        // Subtitle opens the package screen, icon only logs and closes
        binding.subtitleView.setOnClickListener(OpenSettingsClickListener(this))
        binding.iconView.setOnClickListener(ConfirmClickListener(this))
        return binding
    }

    override fun onDismissed() {}

    override fun createBackground(): Drawable = RoundedDrawable(context, 0)

    override fun dialogWidth(): Int =
        (361f * EncodedCalls.displayMetrics(
            ByteArray(0),
            64,
            AppComponentHolder.baseAppComponent.appContext().resources
        ).density + 0.5f).toInt()

    override fun dialogHeight(): Int =
        (311f * EncodedCalls.displayMetrics(
            ByteArray(0),
            64,
            AppComponentHolder.baseAppComponent.appContext().resources
        ).density + 0.5f).toInt()

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        private val KEY_ARGUMENT = StringDecoder.ByteStringDecoder(ByteArray(0), 168)
        private val KEY_PERMISSION = Base64Decoder.decodeBase64WithKey(ByteArray(0), 69)
    }
}
