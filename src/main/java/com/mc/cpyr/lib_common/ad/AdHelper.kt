package com.mc.cpyr.lib_common.ad

/** The scratch card's name for the ad loader (`AdHelper.instance.showAd(id, fragmentManager, callback)`). */
typealias AdHelper = app.ad.loader4.AdLoader
