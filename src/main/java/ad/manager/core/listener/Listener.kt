package ad.manager.core.listener

import ad.manager.core.AdError
import com.vimedia.ad.common.ADParam

/** Hears how loading an ad of a placement ends (see [ad.manager.core.AdManager.pendingLoads]). */
interface Listener {
    /** Loading ended without an ad. */
    fun load()

    /** The SDK's result for the ad, with its error when it failed. */
    fun show(param: ADParam?, result: AdError?)

    /** An ad was loaded. */
    fun show(new: ADParam?)
}
