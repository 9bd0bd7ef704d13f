package lib.flow.main.ad.reload.config

/** Whether the ads reload on their own, as the server last switched it. */
class AdReloadManager private constructor() {

    @Volatile
    var autoReloadEnabledByServer = true
        private set

    fun setAutoReloadEnableByServer(enabled: Boolean) {
        autoReloadEnabledByServer = enabled
    }

    companion object {
        private val holder by lazy { AdReloadManager() }

        @JvmStatic
        fun getInstance(): AdReloadManager = holder
    }
}
