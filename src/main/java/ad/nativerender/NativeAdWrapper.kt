package ad.nativerender

import app.ad.pool.AdTarget
import com.vimedia.ad.common.ADParam

/**
 * A loaded SDK ad kept for an ad target ([app.ad.loader3.AdPool] holds them; a loader takes one with setAd):
 * its record ([adParam], also read as [lazyHolder] for its lock and whether it is spent), its id and its
 * priority (the eCPM the SDK reports).
 */
class NativeAdWrapper(val target: AdTarget, val adParam: ADParam) {
    val adId: Int get() = adParam.id
    val priority: Int get() = adParam.ecpm
    val lazyHolder: ADParam get() = adParam

    /** Drops a spent ad: its record is destroyed. */
    fun dispose() {
        adParam.destory()
    }

    /** Ends the ad of a loader that is released: free again if it was never shown, else done. */
    fun destroy() {
        if (adParam.status == ADParam.ADItemStaus_LoadSuccess) adParam.setLockStatus(0) else adParam.destory()
    }
}
