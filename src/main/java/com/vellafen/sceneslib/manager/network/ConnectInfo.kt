package com.vellafen.sceneslib.manager.network

/** The current connection as the Wi-Fi info reads it: its kind, name (SSID or mobile generation), IP, link speed, MAC and signal level (0..4). */
data class ConnectInfo(
    val networkType: NetworkType,
    val name: String,
    val ip: String,
    val speed: String,
    val macAddress: String,
    val signalLevel: Int,
) {
    /** What the network test page shows of the connection: its name. */
    val status: String get() = name

    enum class NetworkType {
        UNKNOWN, NOT_CONNECTED, MOBILE_2G, MOBILE_3G, MOBILE_4G, MOBILE_5G, WIFI
    }
}
