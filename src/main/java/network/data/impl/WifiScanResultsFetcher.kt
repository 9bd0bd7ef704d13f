/*
 * Returns the Wi-Fi manager's current scan results, or null after printing the stack trace if
 * reading them throws.
 */
package network.data.impl

import android.net.wifi.ScanResult
import app.util2.WifiUtil

/**
 * 获取所有wifi列表
 * @return 返回所有得wifi列表
 */
suspend fun getScanResults(): MutableList<ScanResult>? {
    return try {
        return WifiUtil.getWifiManager().scanResults
    } catch (e: Exception) {
        e.printStackTrace()
        return null
    }
}
