/*
 * Presents a non-cancellable error dialog with two choices, each reported through notifyResult
 * before dismissing: -1 from the upload-background button and -3 from the view-background button.
 * It shows no ad and keeps the base background drawable.
 */
package app.ui.ad.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.module.camera.bgselect.databinding.ChangeBgDialogImageErrorBinding
import app.ui.ad.dialog.base.AdDialogFragment

class ChangeBgDialogImageErrorDialog : AdDialogFragment() {
    lateinit var binding: ChangeBgDialogImageErrorBinding

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding =
            ChangeBgDialogImageErrorBinding.inflate(
                inflater,
                container,
                false
            )
        return binding
    }

    override fun onActivityCreated(bundle: Bundle?) {
        super.onActivityCreated(bundle)
        this.dialog?.setCancelable(false)
        this.dialog?.setCanceledOnTouchOutside(false)
        // BackKeyListener2 consumes KEYCODE_BACK, so the back key, cancel and outside taps cannot
        // close the dialog; only the two buttons do.
        this.dialog?.setOnKeyListener(BackKeyListener2())

        binding.uploadBackgroundButton.setOnClickListener {
            // Each button sends a different code so the receiver can tell the choices apart.
            notifyResult(-1)
            dismissAllowingStateLoss()
        }
        binding.viewBackgroundButton.setOnClickListener {
            notifyResult(-3)
            dismissAllowingStateLoss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onAdClosed() {
    }

    companion object {

    }
}
