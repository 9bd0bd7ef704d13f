package app.ad.flow.event

/** The red-pack unlock page's first ad callback: [StatusConsumer] (status to the page's first callback, closes it at the end states). */
typealias AdWebListener = StatusConsumer<Any?>
