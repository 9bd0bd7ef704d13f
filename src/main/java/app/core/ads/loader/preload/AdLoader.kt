package app.core.ads.loader.preload

/** The ad loader as the camera home ad dialog names it (`AdLoader.instance.isReady(id)`, `preloadDefault(id)`). */
typealias AdLoader = app.ad.loader.AdLoader
