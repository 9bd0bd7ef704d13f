/*
 * Shows a dialog that cannot be cancelled, with a title and a message taken from its arguments and
 * two buttons. createBinding inflates the layout into binding, so it must run before
 * onActivityCreated reads binding. Each button reports its own event, passes its own code to
 * setResult (-1 for OK, -3 for reset) and dismisses the dialog.
 */
package app.ui.ad.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.analytics.event.report.EventReporter
import app.common.ui.dialog.base.AdDialogFragment
import app.codec.StringDecoder
import app.ui.ad.wallpaper.databinding.ChangeBgTipsBinding
import shield.text.TextCipher

class ChangeBgTipsDialog : AdDialogFragment() {
    companion object {
        // Decoded once when the class is loaded; the results are not kept.
        init {
            TextCipher.decode(byteArrayOf(), 254)
            TextCipher.decode(byteArrayOf(), 106)
        }
    }

    /**
     * Set only in createBinding; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ChangeBgTipsBinding
    /**
     * Defaults to empty, so the text views show nothing if the arguments are missing.
     */
    var title = ""
    var message = ""
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding = ChangeBgTipsBinding.inflate(inflater, container, false)
        return binding
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // With cancel and outside touch turned off, the dialog closes through the buttons or
        // through the back-key listener.
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setOnKeyListener(ChangeBgBackKeyListener())
        // getString falls back to "" when a key is absent; if arguments is null, title and message
        // keep their current values.
        arguments?.let {
            title = it.getString(StringDecoder.decode(byteArrayOf(), 60), "")
            message = it.getString(TextCipher.decode(byteArrayOf(), 15), "")
        }
        binding.tvTitle.setText(title)
        binding.tvMessage.setText(message)
        binding.btnOK.setOnClickListener {
            EventReporter.report(TextCipher.decode(byteArrayOf(), 82))
            // The different codes (-1 here, -3 for reset) let the caller tell the two buttons
            // apart.
            setResult(-1)
            dismissAllowingStateLoss()
        }
        binding.btnReset.setOnClickListener {
            EventReporter.report(StringDecoder.decode(byteArrayOf(), 85))
            setResult(-3)
            dismissAllowingStateLoss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
