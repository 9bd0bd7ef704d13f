/*
 * Builds a ConnectInfo snapshot of the device's current network. It first asks ConnectivityManager
 * whether any cellular, Wi-Fi or Ethernet link is active. It then checks whether that link is
 * Wi-Fi, and if not, maps the TelephonyManager network type to a numeric connect type. A final
 * switch turns that code into a ConnectInfo.NetworkType and a display name, and only the Wi-Fi
 * branch fills in SSID, signal level, IP, link speed and MAC. Exceptions while querying system
 * services are printed and treated as "not connected" or "no Wi-Fi info".
 */
package network.data.impl

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkInfo
import android.net.wifi.WifiInfo
import android.net.wifi.WifiManager
import android.os.Build
import android.telephony.TelephonyManager
import app.base.context.getContext
import app.codec.base64.Base64Decoder
import app.codec.builder.BuilderDecoder
import app.diagnostics.shell.MacAddressReader
import app.text.TextHelper
import app.util2.WifiUtil
import com.vellafen.sceneslib.manager.network.ConnectInfo

/**
 * 获取当前wifi连接的详细信息
 * @return 返回连接的信息
 */
suspend fun getConnectInfo(): ConnectInfo {
    var networkType = ConnectInfo.NetworkType.UNKNOWN
    var name = ""
    var signalLevel = 0
    var ip = ""
    var speed = ""
    var macAddress = ""

    // 连接类型: 1 未连接, 2 2G, 3 3G, 4 4G, 5 5G, 6 WiFi, 其他未知
    var connectType = 3
    // On Q and above, the active network counts as connected only if it carries cellular, Wi-Fi or
    // Ethernet transport; older releases fall back to NetworkInfo.isConnected.
    val isConnected = try {
        val manager = getContext()
            .getSystemService(Base64Decoder.decodeBase64WithKey(byteArrayOf(), 213)) as ConnectivityManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val networkCapabilities = manager.getNetworkCapabilities(manager.activeNetwork)
            networkCapabilities != null && (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                    || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                    || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET))
        } else {
            val activeNetworkInfo: NetworkInfo? = manager.activeNetworkInfo
            activeNetworkInfo != null && activeNetworkInfo.isConnected
        }
    } catch (e: Exception) {
        e.printStackTrace()
        false
    }
    if (!isConnected) {
        connectType = 1
    } else {
        // Same query as above but restricted to Wi-Fi, so an Ethernet-only link falls through to
        // the telephony lookup.
        val isWifiConnected = try {
            val manager = getContext()
                .getSystemService(Base64Decoder.decodeBase64WithKey(byteArrayOf(), 213)) as ConnectivityManager
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val networkCapabilities = manager.getNetworkCapabilities(manager.activeNetwork)
                networkCapabilities != null && networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
            } else {
                val activeNetworkInfo: NetworkInfo? = manager.activeNetworkInfo
                activeNetworkInfo != null && activeNetworkInfo.isConnected
                        && activeNetworkInfo.type == ConnectivityManager.TYPE_WIFI
            }
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
        if (isWifiConnected) {
            connectType = 6
        } else {
            val telephonyManager = getContext()
                .getSystemService(TextHelper.decodeString(byteArrayOf(), 127)) as TelephonyManager
            // Raw telephony codes map like this: 13 becomes 4 (4G), 20 becomes 5, and 2 becomes 2.
            // A code such as 9 hits the empty branch, so connectType stays 3. Unlisted codes give
            // 7, which is reported as UNKNOWN.
            when (telephonyManager.networkType) {
                20 -> connectType = 5
                1, 2, 4, 7, 11 -> connectType = 2
                3, 5, 6, 8, 9, 10, 12, 14, 15 -> {
                }
                13 -> connectType = 4
                else -> connectType = 7
            }
        }
    }

    when (connectType) {
        1 -> {
            networkType = ConnectInfo.NetworkType.NOT_CONNECTED
            name = Base64Decoder.decodeBase64WithKey(byteArrayOf(), 47)
        }

        2 -> {
            name = Base64Decoder.decodeBase64WithKey(byteArrayOf(), 46)
            networkType = ConnectInfo.NetworkType.MOBILE_2G
        }

        3 -> {
            name = Base64Decoder.decodeBase64WithKey(byteArrayOf(), 155)
            networkType = ConnectInfo.NetworkType.MOBILE_3G
        }

        4 -> {
            name = TextHelper.decodeString(byteArrayOf(), 116)
            networkType = ConnectInfo.NetworkType.MOBILE_4G
        }

        5 -> {
            name = Base64Decoder.decodeBase64WithKey(byteArrayOf(), 231)
            networkType = ConnectInfo.NetworkType.MOBILE_5G
        }

        6 -> {
            // A failure here is swallowed and leaves wifiInfo null, so only networkType is set and
            // the other fields stay empty or zero.
            var wifiInfo: WifiInfo? = null
            try {
                wifiInfo = WifiUtil.getWifiManager().connectionInfo
            } catch (e: Exception) {
                e.printStackTrace()
            }
            if (wifiInfo != null) {
                name = wifiInfo.ssid ?: ""
                if (name.isNotEmpty()) {
                    // Strips surrounding double quotes, so "\"Home\"" becomes Home; an SSID
                    // without both quotes is kept unchanged.
                    if (name.startsWith('"')) {
                        if (name.isNotEmpty()) {
                            if (name.endsWith('"')) {
                                name = name.substring(1, name.length - 1)
                            }
                        }
                    }
                }
                // One specific decoded SSID value is replaced by a different decoded display name.
                if (name == TextHelper.decodeString(byteArrayOf(), 16)) {
                    name = TextHelper.decodeString(byteArrayOf(), 197)
                }
                // Maps RSSI onto five buckets, so signalLevel ranges from 0 to 4.
                signalLevel = WifiManager.calculateSignalLevel(wifiInfo.rssi, 5)
                // The int holds the IPv4 address with its first octet in the lowest byte, so
                // 0x0101A8C0 yields 192, 168, 1, 1, joined by decoded separators.
                val ipAddress = wifiInfo.ipAddress
                ip = ((ipAddress and 0xff).toString() + TextHelper.decodeString(byteArrayOf(), 27)
                        + (ipAddress shr 8 and 0xff) + TextHelper.decodeString(byteArrayOf(), 221)
                        + (ipAddress shr 16 and 0xff) + Base64Decoder.decodeBase64WithKey(byteArrayOf(), 157)
                        + (ipAddress shr 24 and 0xff))
                // Gives the link speed number followed by a decoded suffix.
                speed = BuilderDecoder.appendDecoded(byteArrayOf(), 206,
                    StringBuilder().append(wifiInfo.linkSpeed))
                // Prefers the reader's value and falls back to WifiInfo's MAC only when that
                // returns null.
                macAddress =
                    MacAddressReader.getMacAddress() ?: wifiInfo.macAddress
            }
            networkType = ConnectInfo.NetworkType.WIFI
        }

        else -> {
            name = TextHelper.decodeString(byteArrayOf(), 84)
            networkType = ConnectInfo.NetworkType.UNKNOWN
        }
    }

    return ConnectInfo(networkType, name, ip, speed, macAddress, signalLevel)
}
