/*
 * Runs the given callback when an AdStatus with ordinal 6 arrives and ignores every other status.
 */
package app.camera.fragment.tabs

import com.vellafen.api.biz.ad.entity.ad.AdStatus
import io.reactivex.rxjava3.functions.Consumer

class AdStatusCallback(private val callback: () -> Unit) : Consumer<AdStatus> {
    override fun accept(status: AdStatus) {
        status?.takeIf { it.ordinal == 6 }?.let {
            callback()
        }
    }

}
