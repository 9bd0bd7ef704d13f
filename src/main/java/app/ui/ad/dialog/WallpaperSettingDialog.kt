/*
 * Shows a dialog that cannot be cancelled, with a transparent window background, an indeterminate
 * progress indicator and two buttons. OK passes -2 to setResult and cancel passes -1, and each
 * then dismisses the dialog. Back-key handling is delegated to AdSettingBackKeyListener.
 */
package app.ui.ad.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.common.ui.dialog.base.AdDialogFragment
import app.ui.ad.wallpaper.databinding.WallpaperSettingBinding
import app.util.view.ext.click
import app.widget.loading.drawable.style.impl.LoadingDrawable

class WallpaperSettingDialog : AdDialogFragment() {

    lateinit var binding: WallpaperSettingBinding
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding = WallpaperSettingBinding.inflate(inflater, container, false)
        return binding
    }

    /**
     * The transparent ColorDrawable replaces the base class background, so only the layout's own
     * views are visible.
     */
    override fun createBackground(): Drawable? {
        return ColorDrawable(Color.TRANSPARENT)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setOnKeyListener(AdSettingBackKeyListener())
        // A new LoadingDrawable is created every time the dialog is set up and becomes pbLoading's
        // spinner.
        val d = LoadingDrawable()
        binding.pbLoading.indeterminateDrawable = d
        binding.btnOK.click {
            setResult(-2)
            // dismissAllowingStateLoss still dismisses the dialog after the host has saved its
            // state, where dismiss would throw.
            dismissAllowingStateLoss()
        }
        binding.btnCancel.click {
            setResult(-1)
            dismissAllowingStateLoss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
