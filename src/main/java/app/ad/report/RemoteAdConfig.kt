package app.ad.report

import app.analytics.report.AuthManager
import app.ads.presentation.RequestThrottler.DefaultSettings

/**
 * Values from the current session's remote config, with defaults when none is loaded.
 */
class RemoteAdConfig : DefaultSettings() {
    override val maxCount: Int
        get() {
            val bundle = AuthManager.instance.getCurrentSession()
            val remoteConfig = bundle?.header
            return remoteConfig?.maxCount ?: 50
        }

    override val key: String
        get() {
            val bundle = AuthManager.instance.getCurrentSession()
            val remoteConfig = bundle?.header
            return remoteConfig?.getRegion() ?: ""
        }
}
