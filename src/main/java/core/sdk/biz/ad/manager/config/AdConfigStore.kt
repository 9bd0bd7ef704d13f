package core.sdk.biz.ad.manager.config

/** The ad SDK's position config: the app's [app.ad.loader.ViewConfig] (`get().config()`, null until it came). */
typealias AdConfigStore = app.ad.loader.ViewConfig
