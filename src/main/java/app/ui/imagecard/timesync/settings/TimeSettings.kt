package app.ui.imagecard.timesync.settings

/** The cloud session's second client, written once as [app.sdk.remote.api.settings.ApiSettings]. */
typealias TimeSettings = app.sdk.remote.api.settings.ApiSettings
