/*
 * Shows a success dialog on a transparent background that plays a Lottie animation and places an
 * ad in binding.adViewFL. Unlike CameraHomeAdDialog, it does not check AdLoader readiness first
 * and sends the request straight to AdShowManager. The back key, cancel and outside taps cannot
 * close it; the close button reports -2 through notifyResult and dismisses.
 */
package app.ui.ad.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.codec.ByteStrings
import app.module.camera.ad.loader.AdShowManager
import app.module.camera.bgselect.databinding.WallpaperAdSettingSuccessDialogBinding
import ads.camera.style.holder.CameraAdStyleHolder
import app.storage.kv.ToastUtils
import app.ui.ad.dialog.base.AdDialogFragment
import app.codec.base64.Base64Decoder

class WallpaperAdSettingSuccessDialog : AdDialogFragment() {
    /**
     * Assigned in createBinding and read by onActivityCreated, so createBinding must run first.
     */
    lateinit var binding: WallpaperAdSettingSuccessDialogBinding

    override fun getBackgroundDrawable(): Drawable {
        return ColorDrawable(Color.TRANSPARENT)
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding =
            WallpaperAdSettingSuccessDialogBinding.inflate(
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
        // WallpaperBackKeyListener returns true for KEYCODE_BACK, which consumes the key, leaving
        // the close button as the only way out.
        this.dialog?.setOnKeyListener(WallpaperBackKeyListener())
        // The animation source is set before playAnimation starts it.
        binding.lottieAnimationView.setAnimation(Base64Decoder.decode(byteArrayOf(), 121))
        binding.lottieAnimationView.playAnimation()

        AdShowManager.instance.showAd(
            ByteStrings.decode(byteArrayOf(), 118), binding.adViewFL,
            this@WallpaperAdSettingSuccessDialog, CameraAdStyleHolder(), AdStatusHandler
        )

        binding.closeButton.setOnClickListener {
            ToastUtils.onAdDialogClose()
            // -2 is the same close code that CameraHomeAdDialog sends.
            notifyResult(-2)
            dismissAllowingStateLoss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onAdClosed() {
    }
}
