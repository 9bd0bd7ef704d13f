package app.ads.presentation

import app.analytics.report.AuthManager

/** The flow pages' settings: how long a loaded ad counts as fresh, in seconds, from the session's config. */
internal class DefaultFlowConfig {
    fun getKey(): String = AuthManager.instance.getCurrentSession()?.header?.ttl ?: ""
}
