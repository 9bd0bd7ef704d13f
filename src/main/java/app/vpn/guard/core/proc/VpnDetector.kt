package app.vpn.guard.core.proc

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import app.core.base.delegate.AppComponentHolder

/** Tells whether the device's active network runs through a VPN (while the check is on, [RemoteConfig]). */
object VpnDetector {
    @JvmStatic
    fun isVpnActive(): Boolean {
        if (!RemoteConfig.isCheckEnabled) return false
        val cm = AppComponentHolder.baseAppComponent.appContext()
            .getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return false
        val caps = cm.getNetworkCapabilities(cm.activeNetwork) ?: return false
        return caps.hasTransport(NetworkCapabilities.TRANSPORT_VPN)
    }
}
