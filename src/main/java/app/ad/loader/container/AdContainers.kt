package app.ad.loader.container

/** Makes the ad host of a page's container view: [app.host.HostFactory.create]. */
typealias AdContainers = app.host.HostFactory
