package app.cache.hub

/** The channel hub that runs the junk jobs. */
typealias CallHub = app.call.hub.ChannelHub
