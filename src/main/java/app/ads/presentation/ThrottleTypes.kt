package app.ads.presentation

/** The throttle's settings and counter store, under the top-level names that the refreshers import. */
typealias ThrottleSettings = RequestThrottler.ThrottleSettings

typealias CounterStore = RequestThrottler.CounterStore
