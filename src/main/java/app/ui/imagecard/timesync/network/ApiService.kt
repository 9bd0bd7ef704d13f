package app.ui.imagecard.timesync.network

/** The cloud session's client, written once as [app.sdk.remote.api.service.ApiService]. */
typealias ApiService = app.sdk.remote.api.service.ApiService
