package app.sdk.remote.api.settings

import app.nav.core.BaseRoute
import app.nav.core.config.RouteConfig
import app.sdk.remote.api.config.ApiConfig

/**
 * The remote API's second client (`app.timesync.api.AdHelper.settings`, also named `TimeSettings`), with its
 * [config] and region. Its endpoint and version are hidden strings of a class this copy lacks, so it has none and
 * reaches only the address that `app.backend` gives.
 */
class ApiSettings(config: ApiConfig, region: String) : BaseRoute(shared, "", config, region, RouteConfig()) {
    companion object {
        /** The client's endpoint. */
        @JvmField
        val shared: String = ""
    }
}
