/*
 * Reacts to non-null AdStatus values by ordinal. Ordinal 4 hides the kots view of a KotsHost
 * activity and completes the view model status, ordinal 3 updates it, and other values do nothing.
 */
package app.ad.ui

import com.vellafen.api.biz.ad.entity.ad.AdStatus
import app.kots.KotsHost
import app.cache.model.ResultCallback
import app.codec.StringDecoder

/**
 * 广告状态观察者：按 AdStatus 通知宿主 Activity 与 ViewModel。
 */
class AdStatusObserver<T>(private val host: HostFragment) : ResultCallback<AdStatus?> {

    override fun accept(status: AdStatus?) {
        if (status != null) {
            // Matching on ordinal ties behaviour to the enum's declaration order, so reordering
            // AdStatus constants changes which branch runs.
            when (status.ordinal) {
                4 -> {
                    (host.activity as? KotsHost)?.setKotsVisible(false)
                    host.adViewModel().completeStatus(StringDecoder.decode(byteArrayOf(), 111))
                }
                3 -> {
                    host.adViewModel().updateStatus(StringDecoder.decode(byteArrayOf(), 18))
                }
            }
        }
    }
}
