package app.ads.core.config.clock

import io.reactivex.rxjava3.core.Single

/**
 * The time (ms) of the last ad event that the cooldown between ads counts from; 0 until one is [mark]ed.
 */
object EventClock {
    @Volatile
    private var lastTime = 0L

    fun mark(time: Long) {
        lastTime = time
    }

    fun lastEventTime(): Single<Long> = Single.fromCallable { lastTime }
}
