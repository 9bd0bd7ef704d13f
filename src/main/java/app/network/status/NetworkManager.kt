package app.network.status

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import androidx.lifecycle.MutableLiveData
import app.core.base.delegate.AppComponentHolder
import app.network.update.NetworkUpdateScheduler
import ByteStrings.holder.Cache2
import com.vellafen.sceneslib.manager.network.ConnectInfo
import com.vellafen.sceneslib.manager.network.NetworkState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import network.data.impl.NetworkDataImpl
import com.vellafen.sceneslib.manager.network.WifiState

/**
 * The device's network state as the app follows it: [status] (the connection's state, whether it is Wi-Fi, an error
 * code and detail) and [wifiStateData] (the Wi-Fi radio), updated by [NetworkChangeReceiver] and by [refresh].
 */
class NetworkManager private constructor() {

    val status = MutableLiveData<NetworkStatus>()

    val wifiStateData = Cache2<WifiState>()

    /** The current connection as the Wi-Fi info reads it (name, address, signal), read again by [refresh]. */
    val connectInfo = MutableLiveData<ConnectInfo>()

    fun updateNetworkState(state: NetworkState, retryable: Boolean, errorCode: Int, detail: String) {
        status.postValue(NetworkStatus(state, retryable, errorCode, detail))
    }

    /** Reads the active connection again and reports it as [NetworkChangeReceiver] does. */
    @Suppress("DEPRECATION")
    fun refresh() {
        val cm = AppComponentHolder.baseAppComponent.context()
            .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val info = cm.activeNetworkInfo
        val state = when (info?.state) {
            NetworkInfo.State.CONNECTING -> NetworkState.CONNECTING
            NetworkInfo.State.CONNECTED -> NetworkState.CONNECTED
            NetworkInfo.State.DISCONNECTING -> NetworkState.DISCONNECTING
            NetworkInfo.State.DISCONNECTED, null -> NetworkState.DISCONNECTED
            else -> NetworkState.UNKNOWN
        }
        updateNetworkState(state, info?.type == ConnectivityManager.TYPE_WIFI, 0, "")
        GlobalScope.launch(Dispatchers.Main) {
            NetworkDataImpl().getConnectInfo()?.let { connectInfo.value = it }
        }
    }

    /** A connection came up: probe the network now (the network-update work). */
    fun onConnected() {
        NetworkUpdateScheduler.scheduleUpdate(0)
    }

    /** The manager itself, as the phone-speed scene reads it (`connectManager.info`). */
    val connectManager: NetworkManager
        get() = this

    /** The last connection info. */
    val info: ConnectInfo?
        get() = connectInfo.value

    companion object {
        @get:JvmName("instance")
        val instance: NetworkManager by lazy { NetworkManager() }

        @JvmStatic
        fun getInstance(): NetworkManager = instance
    }
}
