package app.sdk.remote.api.config

/** The remote API's two settings, as `app.timesync.api.AdHelper` gives them (both hidden strings). */
class ApiConfig(val first: String, val second: String)
