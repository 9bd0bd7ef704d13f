package app.base.lib.core.util.network

import android.content.Context
import app.lib.util.net.isNetworkAvailable

/** The network check as the change-background page names it: [isNetworkAvailable]. */
object NetworkUtils {
    fun isNetworkConnected(context: Context): Boolean = isNetworkAvailable(context)

    /** The same check under the name the magic camera tab gives it. */
    fun isNetworkAvailable(context: Context): Boolean = app.lib.util.net.isNetworkAvailable(context)
}
