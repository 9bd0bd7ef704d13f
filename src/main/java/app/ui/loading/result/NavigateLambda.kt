package app.ui.loading.result

import app.codec.text.TextDecoder
import app.photo.scan.PhotoScanActivity
import app.router.PageRouter

/**
 * Navigate Lambda 
 */
class NavigateLambda(val activity: PhotoScanActivity) : (Int) -> Unit {
    override fun invoke(p1: Int) {
        PageRouter.getInstance()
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
