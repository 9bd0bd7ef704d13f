package app.game.module.common.network

typealias NetWorkUtil = com.mc.cpyr.lib_common.network.NetworkState
