/*
 * Animation dialog that inflates its layout and stops cancelling by outside tap. It passes key
 * events to CameraHomeBackKeyListener and takes its animation style and theme from
 * DialogSizeConfig.
 */
package app.ui.ad.dialog

import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.base.ui.common.dialog.AdDialogFragment
import app.base.ui.common.util.config.DialogSizeConfig
import app.ui.ad.camera.databinding.ChangeBgHandleImageAniDialogBinding

class ImageAniDialog : AdDialogFragment() {
    /**
     * Set in createBinding; read it only after that has run.
     */
    lateinit var binding: ChangeBgHandleImageAniDialogBinding

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding = ChangeBgHandleImageAniDialogBinding.inflate(inflater, container, false)
        return binding
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Both calls stop the dialog from cancelling itself, so back-key events are left to the
        // listener set below.
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setOnKeyListener(
            CameraHomeBackKeyListener()
        )
    }

    override fun getAnimStyle(): Int {
        return DialogSizeConfig.animStyle()
    }

    override fun getThemeResId(): Int {
        return DialogSizeConfig.themeResId()
    }

    override fun getBackgroundDrawable(): Drawable? {
        // Color 0 is fully transparent ARGB, so the window draws no background of its own behind
        // the layout.
        return ColorDrawable(0)
    }

    override fun releaseResources() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
