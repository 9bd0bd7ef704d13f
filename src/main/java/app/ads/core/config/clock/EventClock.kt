package app.ads.core.config.clock

import app.ad.report.AdScheduler
import app.lib.base.kit.storage.prefs.PreferenceStore
import io.reactivex.rxjava3.core.Single

/**
 * The time (ms) of the last ad event that the cooldown between ads counts from: the last close of a full-screen ad,
 * as [app.ad.report.AdCloseConsumer] keeps it; 0 until one has closed.
 */
object EventClock {
    fun lastEventTime(): Single<Long> = Single.fromCallable { PreferenceStore.getLong(AdScheduler.lastCloseKey, 0L) }
}
