package com.vellafen.sceneslib.manager.network

/** The state of the device's network connection, as the network-change receiver reports it. */
enum class NetworkState {
    CONNECTING, CONNECTED, DISCONNECTING, DISCONNECTED, UNKNOWN, ERROR_AUTHENTICATING
}
