/*
 * Non-cancelable tips dialog that shows a title and message passed in through fragment arguments.
 * newInstance packs both strings into a Bundle. onActivityCreated reads them back, fills the bound
 * text views and wires the two buttons. Each button reports a code through onButtonClicked and
 * then dismisses. Outside taps and the back key are blocked, so only the buttons close it.
 */
package app.ui.ad.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.base.common.lib.dialog.AdDialogFragment
import app.ui.ad.camera.databinding.MagicDialogTipsBinding
import support.text.StringCipher
import guard.text.TextDecoder

class CleanupDialog : AdDialogFragment() {
    companion object Factory {
        init {
            StringCipher.decode(byteArrayOf(), 89)
            TextDecoder.decode(byteArrayOf(), 25)
        }

        /**
         * Arguments are used instead of constructor parameters because the framework recreates
         * fragments through the no-arg constructor and restores only the arguments Bundle.
         */
        fun newInstance(title: String, message: String): CleanupDialog {
            val args = Bundle()
            args.putString(
                TextDecoder.decode(byteArrayOf(), 147),
                title
            )
            args.putString(
                TextDecoder.decode(byteArrayOf(), 250),
                message
            )
            val instance = CleanupDialog()
            instance.arguments = args
            return instance
        }
    }

    private var title: String = ""
    private var message: String = ""
    lateinit var binding: MagicDialogTipsBinding

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding = MagicDialogTipsBinding.inflate(inflater, container, false)
        return binding
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setOnKeyListener(
            BackKeyDismissListener()
        )
        // A missing Bundle or missing key leaves both strings empty rather than null.
        val bundle = arguments
        if (bundle != null) {
            title = bundle.getString(TextDecoder.decode(byteArrayOf(), 197), "")
            message = bundle.getString(TextDecoder.decode(byteArrayOf(), 21), "")
        }
        binding.titleText.text = title
        binding.messageText.text = message
        // Confirm reports -1 and cancel reports -3 before dismissing. State loss is allowed, so a
        // click after the host has saved its state does not throw.
        binding.confirmButton.setOnClickListener {
            onButtonClicked(-1)
            dismissAllowingStateLoss()
        }
        binding.cancelButton.setOnClickListener {
            onButtonClicked(-3)
            dismissAllowingStateLoss()
        }
    }

    override fun onDialogCancelled() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
