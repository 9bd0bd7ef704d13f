package app.meter.gauge

/** The meter's reward table, held by [PrecisionPresenter] under this name. */
typealias NetworkTestViewModel = RewardTable

/** The meter's presenter, as the pending-reward consumer names it. */
typealias RewardController = PrecisionPresenter
