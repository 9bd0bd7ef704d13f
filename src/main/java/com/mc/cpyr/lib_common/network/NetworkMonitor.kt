package com.mc.cpyr.lib_common.network

/** The scratch card's name for [NetworkState] (`NetworkMonitor.isConnected`). */
typealias NetworkMonitor = NetworkState
