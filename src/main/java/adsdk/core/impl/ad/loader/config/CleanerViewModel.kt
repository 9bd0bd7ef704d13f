package adsdk.core.impl.ad.loader.config

/** The ad callback of the request that an [adsdk.core.impl.ad.loader.view.AdView] draws for. */
typealias CleanerViewModel = app.ad.fullscreen.AdCallback
