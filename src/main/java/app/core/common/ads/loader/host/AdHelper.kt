package app.core.common.ads.loader.host

/** Makes the view host that an ad row's container gives the ad loader. */
typealias AdHelper = app.host.HostFactory
