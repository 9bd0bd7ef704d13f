package com.vellafen.sceneslib.manager.network

/** The Wi-Fi radio's state (WifiManager.WIFI_STATE_*), as the network-change receiver reports it. */
enum class WifiState {
    TYPE_WIFI_ENABLED, TYPE_WIFI_DISABLED, TYPE_WIFI_DISABLING, TYPE_WIFI_ENABLING, TYPE_WIFI_UNKNOWN
}
