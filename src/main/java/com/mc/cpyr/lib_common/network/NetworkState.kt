package com.mc.cpyr.lib_common.network

import app.network.update.NetworkUpdateScheduler

/** Whether the app is online: the network flag that the network-update work keeps. */
object NetworkState {
    @JvmStatic
    val isAvailable: Boolean get() = NetworkUpdateScheduler.updatesEnabled

    /** [isAvailable] under the scratch card's name. */
    val isConnected: Boolean get() = isAvailable
}
