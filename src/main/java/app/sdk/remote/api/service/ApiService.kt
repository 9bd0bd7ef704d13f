package app.sdk.remote.api.service

import app.nav.core.BaseRoute
import app.nav.core.config.RouteConfig
import app.sdk.remote.api.config.ApiConfig

/**
 * A remote API session (also named `app.ui.imagecard.timesync.network.ApiService`): a cloud client with its [config]
 * and its region [name]. Its endpoint and version are hidden strings of a class this copy lacks, so it has none and
 * reaches only the address that `app.backend` gives.
 */
class ApiService(val config: ApiConfig, val name: String) : BaseRoute(shared, "", config, name, RouteConfig()) {
    companion object {
        /** The client's endpoint. */
        @JvmField
        val shared: String = ""
    }
}
