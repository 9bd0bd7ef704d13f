package app.ad.common.sdk.base

/** The ad SDK side's log categories: the app's log channels. */
typealias LogCategory = app.view.config.LogChannel
