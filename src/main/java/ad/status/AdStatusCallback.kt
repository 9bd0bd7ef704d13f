/*
 * Callable singleton taking an AdStatus; it reads the ordinal only.
 */
package ad.status

import com.vellafen.api.biz.ad.entity.ad.AdStatus

object AdStatusCallback : (AdStatus) -> Unit {
    override fun invoke(adStatus: AdStatus) {
        // 只读取状态，不做任何处理
        adStatus.ordinal
    }
}
