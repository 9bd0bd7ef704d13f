package network.data.impl

import android.net.wifi.ScanResult
import com.vellafen.sceneslib.manager.network.ConnectInfo
import kotlinx.coroutines.CoroutineScope

/**
 * The block that [NetworkDataImpl] runs on the IO dispatcher to read the connection: [getConnectInfo]. Its
 * arguments are the starting values (name, signal level, IP, speed, MAC) that the reading begins from.
 */
class WifiConnectInfoFetcher(
    val name: String,
    val signalLevel: Int,
    val ip: String,
    val speed: String,
    val macAddress: String,
) : suspend (CoroutineScope) -> ConnectInfo {
    override suspend fun invoke(scope: CoroutineScope): ConnectInfo = getConnectInfo()
}

/** The block that [NetworkDataImpl] runs on the IO dispatcher to list the Wi-Fi networks in range: [getScanResults]. */
class WifiScanResultsFetcher : suspend (CoroutineScope) -> MutableList<ScanResult>? {
    override suspend fun invoke(scope: CoroutineScope): MutableList<ScanResult>? = getScanResults()
}
