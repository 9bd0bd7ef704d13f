package ad.manager.core.listener

import ad.manager.core.AdError
import com.vimedia.ad.common.ADParam

/** Hears what happens to an ad that is shown. */
interface AdEventListener {
    fun onShowSuccess(ad: ADParam)
    fun onShowFailed(ad: ADParam, result: AdError?)
    fun onClick(ad: ADParam)
    fun onReward(ad: ADParam)
    fun onClose(ad: ADParam)
}
