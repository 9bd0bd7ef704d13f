package ads.pipe.startup

import app.ads.presentation.RequestThrottler
import app.analytics.report.AuthManager

class ServerConfig : RequestThrottler.DefaultSettings() {
    override fun getMaxCount(): Int = AuthManager.instance.currentSession?.header?.versionCode ?: 50
    override fun getKey(): String = AuthManager.instance.currentSession?.header?.pageCursor ?: ""
}
