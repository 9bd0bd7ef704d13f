/*
 * Handles a result code by routing to a fixed ARouter path and then closing the photo scan
 * activity; the code's value is ignored.
 */
package app.ui.loading.result

import guard.text.TextDecoder
import app.photo.scan.PhotoScanActivity
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Navigate Lambda 
 */
class NavigateLambda(val activity: PhotoScanActivity) : (Int) -> Unit {
    override fun invoke(p1: Int) {
        ARouter.getInstance()
            .build(
                TextDecoder.decode(
                    byteArrayOf(),
                    0x1D
                )
            )
            .navigation()
        activity.finish()
    }
}
