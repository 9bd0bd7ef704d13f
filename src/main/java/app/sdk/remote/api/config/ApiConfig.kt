package app.sdk.remote.api.config

import app.nav.core.Navigator

/**
 * The remote API's credential, as `app.timesync.api.AdHelper` and `ImageService` give it (both hidden strings); also
 * named `TimeConfig`.
 */
class ApiConfig(val first: String, val second: String) : Navigator {
    override val secretId: String get() = first
    override val secretKey: String get() = second
}
