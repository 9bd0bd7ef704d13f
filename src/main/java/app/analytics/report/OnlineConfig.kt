package app.analytics.report

import app.crash.Log2

/**
 * The online config: the session bundle that the backend's config answer holds. [saveSession] makes a bundle the
 * current session of [AuthManager] and stamps the time it was obtained.
 */
object OnlineConfig {
    val logger: Log2.ClickEvent = Log2.create(OnlineConfig::class.java.simpleName)

    fun saveSession(bundle: ApiConfigBundle) {
        AuthManager.sessionCache.postValue(bundle)
        AuthManager.sessionTimestamp.postValue(System.currentTimeMillis())
    }
}
