package com.mc.cpyr.lib_common.data.manager

/** The scratch card's name for the player's gold ([app.common.base.libcommon.data.gold.GoldManager.coinAmount]). */
typealias CoinManager = app.common.base.libcommon.data.gold.GoldManager
