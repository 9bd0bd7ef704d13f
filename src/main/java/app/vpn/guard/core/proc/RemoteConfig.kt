package app.vpn.guard.core.proc

/** The VPN guard's setting: whether the app checks for an active VPN ([VpnDetector]); on unless turned off. */
object RemoteConfig {
    @Volatile
    @JvmStatic
    var isCheckEnabled: Boolean = true
}
