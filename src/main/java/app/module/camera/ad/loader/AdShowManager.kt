package app.module.camera.ad.loader

/** The ad loader as the camera module's dialogs name it (`AdShowManager.instance.showAd(id, container, owner, viewFactory, callback)`). */
typealias AdShowManager = app.ad.loader4.AdLoader
