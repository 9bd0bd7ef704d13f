/*
 * Implements NetworkData by running fetchers on the IO dispatcher and reshaping what they return.
 * Connection info is passed back as fetched. Scan results are sorted by signal strength, reduced
 * to one entry per SSID and mapped to LandingInfo.
 */
package network.data.impl

import android.net.wifi.ScanResult
import app.codec.base64.Base64Decoder
import app.diagnostics.shell.DebugLog
import app.network.status.LandingInfo
import com.vellafen.sceneslib.manager.network.ConnectInfo
import java.util.Objects
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import network.data.api.NetworkData
import app.codec.StringDecoder

class NetworkDataImpl : NetworkData {

    override suspend fun getConnectInfo(): ConnectInfo? {
        val instance = NetworkDataHolder.getInstance()
        Objects.requireNonNull(instance)
        DebugLog.logWarning(StringDecoder.decodeStringFromByteStringV2(byteArrayOf(), 187), Base64Decoder.decodeBase64WithKey(byteArrayOf(), 2))
        // The fetcher runs as the coroutine block on Dispatchers.IO, so the caller's thread is not
        // blocked while it works.
        return withContext(Dispatchers.IO, WifiConnectInfoFetcher("", 0, "", "", ""))
    }

    override suspend fun getWifiInfoList(): List<LandingInfo>? {
        val instance = NetworkDataHolder.getInstance()
        Objects.requireNonNull(instance)
        DebugLog.logWarning(Base64Decoder.decodeBase64WithKey(byteArrayOf(), 64), StringDecoder.decodeStringFromByteStringV2(byteArrayOf(), 134))
        // A null result from the scan fetcher skips the let block, so the method returns null.
        return withContext(Dispatchers.IO, WifiScanResultsFetcher())?.let { scanResults: List<ScanResult> ->
            val resultList = mutableListOf<LandingInfo>()
            val seenSSIDs = mutableSetOf<String>()

            // Strongest signal first; only the first non-empty occurrence of each SSID is kept.
            scanResults
                .sortedWith(SignalLevelComparator())
                .filter { scanResult ->
                    (scanResult.SSID?.isNotEmpty() == true && !seenSSIDs.contains(scanResult.SSID)).also {
                        // The SSID is added whether or not the result passed, and the set ignores
                        // repeats. For example, A at -40, A at -60 and B at -70 keep only A at -40
                        // and B.
                        seenSSIDs.add(
                            scanResult.SSID
                        )
                    }
                }
                .forEach { scanResult ->
                    resultList.add(
                        LandingInfo(
                            scanResult.SSID,
                            scanResult.BSSID,
                            scanResult.level,
                            false,
                            false,
                            scanResult.capabilities
                        )
                    )
                }

            // This is a non-local return out of the inline let, so it ends the whole method.
            return resultList
        }
    }
}
