/*
 * Reads the throttler's max count and key from the current session header on each access, so the
 * count falls back to 50 without a session.
 */
package ads.pipe.startup

import app.ads.presentation.RequestThrottler
import app.analytics.report.AuthManager

class ServerConfig : RequestThrottler.DefaultSettings() {
    override val maxCount: Int get() = AuthManager.instance.currentSession?.header?.versionCode ?: 50
    override val key: String get() = AuthManager.instance.currentSession?.header?.pageCursor ?: ""
}
