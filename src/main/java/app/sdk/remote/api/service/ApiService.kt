package app.sdk.remote.api.service

import app.sdk.remote.api.config.ApiConfig

/** A remote API session: its [config] and its name. */
class ApiService(val config: ApiConfig, val name: String)
