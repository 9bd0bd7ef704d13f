/*
 * Stateless (AdStatus) -> Unit object in which closed, clicked and all other statuses each fall
 * into an empty branch.
 */
package app.ui.ad.dialog

import com.vellafen.api.biz.ad.entity.ad.AdStatus

object AdStatusHandler : (AdStatus) -> Unit {
    override fun invoke(status: AdStatus) {
        when (status) {
            AdStatus.onAdClosed -> {
            }
            AdStatus.onAdClicked -> {
            }
            else -> {
            }
        }
    }
}
