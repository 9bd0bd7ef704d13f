/*
 * Function object for an ad status; invoking it does nothing with the status.
 */
package app.bgselect.ui

import com.vellafen.api.biz.ad.entity.ad.AdStatus

object AdStatusClosedCallback : (AdStatus) -> Unit {
    override fun invoke(status: AdStatus) {

    }

}
