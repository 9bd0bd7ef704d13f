/*
 * Declares suspend calls for nearby Wi-Fi networks and current connection details.
 */
package network.data.api

import app.network.status.LandingInfo
import com.vellafen.sceneslib.manager.network.ConnectInfo

interface NetworkData {
    suspend fun getWifiInfoList(): List<LandingInfo>?
    suspend fun getConnectInfo(): ConnectInfo?
}
