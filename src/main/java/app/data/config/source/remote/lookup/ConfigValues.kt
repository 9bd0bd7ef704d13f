package app.data.config.source.remote.lookup

import android.content.Context
import app.analytics.report.AuthManager

/** Values of the remote config: the key-value settings of the backend's current session. */
object ConfigValues {
    /** The remote value under [key]; [defaultValue] while there is no session or no such key. */
    @JvmStatic
    fun read(context: Context, key: String, defaultValue: String): String? =
        AuthManager.loadConfig()?.get(key) ?: defaultValue
}
