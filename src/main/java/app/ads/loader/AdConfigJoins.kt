package app.ads.loader

import app.ads.presentation.CounterStore
import app.ads.presentation.RequestThrottler
import app.ads.presentation.ThrottleSettings
import app.common.base.core.log.output.events.ClickEvent

// The throttle in the call forms of the interval throttles ([AdConfig]).

/** [RequestThrottler] with its counter store passed as `storage`. */
internal fun RequestThrottler(settings: ThrottleSettings, storage: CounterStore, logger: ClickEvent) =
    RequestThrottler(settings = settings, store = storage, logger = logger)

/** The throttle's counter store. */
internal val RequestThrottler.storage: CounterStore get() = store

/** The key of the store's hit record (the counter [RequestThrottler.recordHit] writes, with its time). */
internal fun CounterStore.recordKey(): String = key
