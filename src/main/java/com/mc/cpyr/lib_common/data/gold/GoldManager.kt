package com.mc.cpyr.lib_common.data.gold

/** The player's gold, as the lucky wheel imports it. */
typealias GoldManager = app.common.base.libcommon.data.gold.GoldManager
