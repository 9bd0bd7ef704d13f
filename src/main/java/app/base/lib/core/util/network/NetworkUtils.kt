package app.base.lib.core.util.network

import android.content.Context
import app.lib.util.net.isNetworkAvailable

/** The network check as the change-background page names it: [isNetworkAvailable]. */
object NetworkUtils {
    fun isNetworkConnected(context: Context): Boolean = isNetworkAvailable(context)
}
