package app.module.data.remote.source

/** A feed tab (channel) as the CPU feed names it: the post service's [app.ad.ui.TabItem]. */
typealias Tag = app.ad.ui.TabItem
