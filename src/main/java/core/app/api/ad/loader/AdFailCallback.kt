package core.app.api.ad.loader

import ad.view.model.AdRecord
import android.app.Activity
import app.ad.pool.AdSlot
import app.cache.model.ResultCallback
import com.vellafen.api.biz.ad.AdActivity
import com.vellafen.api.biz.ad.entity.ad.AdStatus

/**
 * The full-screen ad page's listener: passes the ad's events on to whoever opened the page, and closes the page when
 * the ad ends. A failed ad closes it as failed (the page's onDestroy tells the opener).
 */
class AdFailCallback(private val activity: Activity, private val params: AdActivity.AdParams) :
    ResultCallback<AdRecord<AdSlot>> {
    override fun accept(record: AdRecord<AdSlot>) {
        when (record.status) {
            AdStatus.ERROR -> {
                params.finishOnError = true
                activity.finish()
            }
            AdStatus.CLOSE -> {
                AdActivity.resultCallback?.get()?.accept(record)
                AdActivity.resultCallback = null
                activity.finish()
            }
            else -> AdActivity.resultCallback?.get()?.accept(record)
        }
    }
}
