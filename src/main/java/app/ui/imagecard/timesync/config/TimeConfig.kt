package app.ui.imagecard.timesync.config

/** The cloud session's credential, written once as [app.sdk.remote.api.config.ApiConfig]. */
typealias TimeConfig = app.sdk.remote.api.config.ApiConfig
