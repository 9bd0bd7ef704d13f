/*
 * Shows a non-cancellable ad dialog on a transparent background, but only when the ad has already
 * loaded. createBinding inflates the layout into binding, which onActivityCreated then uses: it
 * locks the dialog, asks AdLoader whether the ad is ready, and either hands binding.adViewFL to
 * AdShowManager or requests a preload and dismisses at once. The close button reports -2 through
 * notifyResult and then dismisses.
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
import app.core.ads.loader.preload.AdLoader
import app.crash.Log2
import app.module.camera.ad.loader.AdShowManager
import app.module.camera.bgselect.databinding.CameraHomeAdDialogBinding
import ads.camera.style.holder.CameraAdStyle3Holder
import app.storage.kv.ToastUtils
import app.ui.ad.dialog.base.AdDialogFragment
import app.codec.base64.Base64Decoder

class CameraHomeAdDialog : AdDialogFragment() {
    /**
     * Set in createBinding; reading it before that has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: CameraHomeAdDialogBinding

    override fun getBackgroundDrawable(): Drawable {
        return ColorDrawable(Color.TRANSPARENT)
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding =
            CameraHomeAdDialogBinding.inflate(inflater, container, false)
        return binding
    }

    override fun onActivityCreated(bundle: Bundle?) {
        super.onActivityCreated(bundle)
        // These two calls turn off the dialog's cancel and outside-tap paths, so it ends through
        // the close button or the not-loaded dismissal.
        this.dialog?.setCancelable(false)
        this.dialog?.setCanceledOnTouchOutside(false)
        this.dialog?.setOnKeyListener(HomeAdDialogKeyListener())
        // Show the ad only when it is already loaded; otherwise request a preload and close
        var loaded = true
        // When the ad is not ready, the error is logged and a preload is started so a later
        // showing can succeed.
        if (!AdLoader.instance.isReady(ByteStrings.decode(byteArrayOf(), 157))) {
            Log2.e(Base64Decoder.decode(byteArrayOf(), 217), ByteStrings.decode(byteArrayOf(), 193))
            loaded = false
            AdLoader.instance.preloadDefault(ByteStrings.decode(byteArrayOf(), 235))
        }
        if (loaded.not()) {
            // dismissAllowingStateLoss does not throw if the host's state has already been saved.
            dismissAllowingStateLoss()
        } else {
            // The ad is drawn into adViewFL using the style holder, with AdStatusCallback
            // receiving its status.
            AdShowManager.instance.showAd(
                Base64Decoder.decode(byteArrayOf(), 219), binding.adViewFL,
                this@CameraHomeAdDialog, CameraAdStyle3Holder(), AdStatusCallback
            )
        }

        binding.closeButton.setOnClickListener {
            ToastUtils.onAdDialogClose()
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
