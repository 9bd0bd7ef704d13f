/*
 * Declares what an ad loader offers: starting a load, priority, timeout, its target, status
 * reporting and setting the loaded ad.
 */
package ad.loader.impl

import app.ad.pool.AdTarget
import ad.nativerender.NativeAdWrapper
import com.vellafen.apiimpl.ad.entity.AdStatus

interface AdLoaderContract {
    fun startLoad()
    fun getPriority(): Int
    fun getTimeout(): Int
    fun getSession(): AdTarget
    fun reportStatus(status: AdStatus, msg: String = "")
    fun setAd(ad: NativeAdWrapper?)
}
