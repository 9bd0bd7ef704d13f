/*
 * Starts the ad activity for an ad id or parameter set and reports the outcome through callbacks.
 * launchAdUrl and launchAdUrlWithDefaults build AdParams and call launchAdActivity, which wraps
 * the status-only callback in ResultForwarder so startAdActivity can deliver full AdRecords.
 * Unless ignoreCache is set, startAdActivity first checks that AdLoader is ready, and otherwise
 * starts AdActivity with an ActivityStatusListener.
 */
package ad.dialog

import android.content.Context
import ad.view.model.AdRecord
import app.ad.loader.AdLoader
import app.ad.pool.AdSlot
import app.cache.model.ResultCallback
import app.kots.KotsHost
import com.vellafen.api.biz.ad.AdActivity
import com.vellafen.api.biz.ad.AdActivity.AdParams
import com.vellafen.api.biz.ad.entity.ad.AdStatus

object AdActivityLauncher {
    /**
     * Passes on only the status of each record; a null callback makes it a no-op.
     */
    class ResultForwarder(private val callback: ResultCallback<AdStatus>?) : ResultCallback<AdRecord<AdSlot>> {
        override fun accept(record: AdRecord<AdSlot>) {
            callback?.accept(record.status)
        }
    }
    
    fun launchAdUrl(
        context: Context,
        adId: String,
        ignoreCache: Boolean,
        parentCallback: ResultCallback<AdStatus>?
    ): Boolean {
        val params = AdParams(adId)
        return launchAdActivity(context, params, ignoreCache, parentCallback)
    }

    fun launchAdActivity(
        context: Context,
        params: AdParams,
        ignoreCache: Boolean,
        parentCallback: ResultCallback<AdStatus>?
    ): Boolean {
        return startAdActivity(context, params, ignoreCache, ResultForwarder(parentCallback))
    }

    class ActivityStatusListener(
        private val context: Context,
        private val callback: ResultCallback<AdRecord<AdSlot>>?
    ) : ResultCallback<AdRecord<AdSlot>> {
        /**
         * The record is forwarded before the KotsHost check, so the caller receives the status
         * before the Kots view is hidden for ordinal 4.
         */
        override fun accept(record: AdRecord<AdSlot>) {
            callback?.accept(record)
            // Dispatches on the position of the status constant within AdStatus.
            if (record.status.ordinal == 4 && context is KotsHost) {
                (context as KotsHost).setKotsVisible(false)
            }
        }
    }

    fun startAdActivity(
        context: Context,
        params: AdParams,
        ignoreCache: Boolean,
        parentCallback: ResultCallback<AdRecord<AdSlot>>
    ): Boolean {
        val loader = AdLoader.getInstance()
        // With ignoreCache true the readiness check is skipped; launchAdUrlWithDefaults always
        // passes true.
        if (!ignoreCache && !loader.isReady(params.adId)) {
            parentCallback.accept(
                AdRecord(
                    AdSlot(params.adId),
                    AdStatus.ERROR,
                    o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 139)
                )
            )
            // The ERROR record has already gone to the callback, so callers get both it and false.
            return false
        }
        AdActivity.startActivity(
            context,
            params,
            ActivityStatusListener(context, parentCallback)
        )
        return true
    }

    /** [startAdActivity] as the pop-up scene page calls it (`AdLauncher.launch`). */
    fun launch(
        context: Context,
        params: AdParams,
        ignoreCache: Boolean,
        parentCallback: ResultCallback<AdRecord<AdSlot>>
    ): Boolean = startAdActivity(context, params, ignoreCache, parentCallback)

    fun launchAdUrlWithDefaults(
        context: Context,
        adId: String,
        callback: ResultCallback<AdStatus>?
    ): Boolean {
        return launchAdUrl(context, adId, true, callback)
    }
}
