package app.nav.core

import app.nav.core.config.RouteConfig
import com.google.gson.Gson

/**
 * A cloud API client: the service's [endpoint] and API [version], the [credential] it signs with, its [region] and
 * options.
 */
open class BaseRoute(
    val endpoint: String,
    val version: String,
    val credential: Navigator,
    val region: String,
    val profile: RouteConfig
) {
    val gson: Gson = Gson()
}
