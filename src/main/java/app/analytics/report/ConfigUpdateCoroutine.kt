/*
 * Passes the bundle given at construction to OnlineConfig.saveSession when run() is called.
 */
package app.analytics.report

class ConfigUpdateCoroutine(private val result: ApiConfigBundle) {
    fun run() {
        OnlineConfig.saveSession(result)
    }
}
