/*
 * Listens for system broadcasts about connectivity, authentication and Wi-Fi, and turns each into
 * a call on the NetworkManager singleton. onReceive logs the action and matches it against four
 * action strings. Depending on the match, it forwards an extra to handleConnectivityChange or
 * handleWifiState, reports an authentication error directly, or asks the manager to refresh.
 * handleConnectivityChange maps the platform connection state onto NetworkState and passes it to
 * updateNetworkState with a Wi-Fi flag. handleWifiState maps the Wi-Fi constant onto WifiState and
 * pushes it into the manager's wifiStateData, so every result ends up in the shared manager.
 */
package app.network.status

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.wifi.WifiManager
import app.crash.Log2
import com.vellafen.sceneslib.manager.network.NetworkState
import com.vellafen.sceneslib.manager.network.WifiState
import java.util.concurrent.atomic.AtomicBoolean

class NetworkChangeReceiver : BroadcastReceiver() {
    companion object {
        /**
         * Lives in the companion object, so all receiver instances share this one flag; the atomic
         * type lets threads read and set it without locking.
         */
        @JvmField
        val initialized = AtomicBoolean(false)

        init {
            // Decoded when the class is loaded; the result is not used.
            o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 73)
        }
    }

    /**
     * A null intent, or an intent without an action, ends the call before anything is logged.
     */
    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent == null) return

        val action = intent.action ?: return
        Log2.logError(
            o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 70),
            o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 229) + action
        )

        // Actions are compared by string equality and only the first matching branch runs; an
        // action that matches none is logged and nothing else happens.
        when (action) {
            O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 72) -> {
                // Handle connectivity change
                val info =
                    intent.getParcelableExtra<NetworkInfo>(o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 53))
                        ?: return
                // Reaching this point means the NetworkInfo extra was present; a missing extra
                // already returned above without any update.
                Log2.logError(
                    o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 232),
                    o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 232) + info.state +
                            o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 199) + info.type
                )
                handleConnectivityChange(info)
            }

            O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 128) -> {
                val state =
                    intent.getIntExtra(o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 171), -1)
                // -1 is the default given to getIntExtra, so it marks a missing extra, and such a
                // broadcast changes nothing.
                if (state == -1) return
                // Both outcomes are reported as an authentication error, with different details.
                if (state == 1) {
                    Log2.logError(
                        O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 104),
                        o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 17)
                    )
                    // The raw state is forwarded as the error code, so here it is 1; only the
                    // detail argument differs from the other outcome.
                    NetworkManager.getInstance()
                        .updateNetworkState(
                            NetworkState.ERROR_AUTHENTICATING,
                            true,
                            state,
                            o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 43)
                        )
                } else {
                    Log2.logError(
                        o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 126),
                        O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 115) + state
                    )
                    // Any value other than 1 and -1, for example 0 or 2, lands here and is passed
                    // on unchanged as the error code.
                    NetworkManager.getInstance()
                        .updateNetworkState(
                            NetworkState.ERROR_AUTHENTICATING,
                            true,
                            state,
                            o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 19)
                        )
                }
            }

            o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 202) -> {
                Log2.logError(
                    o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 16),
                    o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 109)
                )
                // No extra is read for this action, so all handling is left to
                // NetworkManager.refresh.
                NetworkManager.getInstance().refresh()
            }

            o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 165) -> {
                // Handle WiFi state change.
                val state = intent.getIntExtra(
                    o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 246),
                    WifiManager.WIFI_STATE_UNKNOWN
                )
                Log2.logError(
                    O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 38),
                    O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 7) + state
                )
                // If the extra is missing, WIFI_STATE_UNKNOWN is logged here and then falls to the
                // else branch of handleWifiState.
                handleWifiState(state)
            }
        }
    }

    fun handleConnectivityChange(info: NetworkInfo) {
        // Process the connectivity changes.
        val networkState = when (info.state) {
            NetworkInfo.State.CONNECTING -> NetworkState.CONNECTING

            NetworkInfo.State.DISCONNECTING -> NetworkState.DISCONNECTING

            // onConnected runs while the state is still being chosen, so it always precedes
            // updateNetworkState; for example CONNECTED on TYPE_WIFI gives onConnected() and then
            // updateNetworkState(CONNECTED, true, 0, "").
            NetworkInfo.State.CONNECTED -> NetworkState.CONNECTED.also {
                NetworkManager.getInstance().onConnected()
            }

            // States outside these four, such as SUSPENDED or UNKNOWN, fall to the else branch and
            // become NetworkState.UNKNOWN.
            NetworkInfo.State.DISCONNECTED -> NetworkState.DISCONNECTED

            else -> NetworkState.UNKNOWN
        }
        // Notify the NetworkManager with the new network status.
        NetworkManager.getInstance().updateNetworkState(
            networkState,
            info.type == ConnectivityManager.TYPE_WIFI,
            0,
            ""
        )
    }

    /**
     * Only the four known WifiManager constants get their own WifiState, and each branch logs
     * before the value is stored. For example, WIFI_STATE_ENABLING yields TYPE_WIFI_ENABLING,
     * which is then pushed into wifiStateData.
     */
    fun handleWifiState(state: Int) {
        // Translate the WiFi state to a readable format
        val wifiSats = when (state) {
            WifiManager.WIFI_STATE_ENABLED -> WifiState.TYPE_WIFI_ENABLED.also {
                Log2.logError(
                    o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 142),
                    o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 18)
                )
            }

            WifiManager.WIFI_STATE_DISABLED -> WifiState.TYPE_WIFI_DISABLED.also {
                Log2.logError(
                    O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 125),
                    O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 195)
                )
            }

            WifiManager.WIFI_STATE_DISABLING -> WifiState.TYPE_WIFI_DISABLING.also {
                Log2.logError(
                    O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 1),
                    O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 235)
                )
            }

            WifiManager.WIFI_STATE_ENABLING -> WifiState.TYPE_WIFI_ENABLING.also {
                Log2.logError(
                    O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 71),
                    o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 145)
                )
            }

            else -> WifiState.TYPE_WIFI_UNKNOWN.also {
                Log2.logError(
                    o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 238),
                    o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 226)
                )
            }
        }
        // Notify the NetworkManager
        NetworkManager.getInstance().wifiStateData.update(wifiSats)
    }
}
