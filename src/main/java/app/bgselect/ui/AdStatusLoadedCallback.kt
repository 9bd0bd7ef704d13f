/*
 * Function object for a loaded ad status; invoking it does nothing.
 */
package app.bgselect.ui

import com.vellafen.api.biz.ad.entity.ad.AdStatus

object AdStatusLoadedCallback : (AdStatus) -> Unit {
    override fun invoke(status: AdStatus) {

    }

}
