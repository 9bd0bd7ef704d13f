package app.ad.container

/** Makes the ad host of a view group ([app.host.HostFactory]). */
typealias AdContainers = app.host.HostFactory
