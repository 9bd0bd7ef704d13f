package core.sdk.biz.ad.manager

/** The box an ad is shown in: the app's [app.host.GroupHost] (`AdContainer.of(group)`). */
typealias AdContainer = app.host.GroupHost
