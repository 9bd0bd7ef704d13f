package app.ads.slot

/** The ad placement, as the interval throttles name it in their messages ([app.ad.pool.AdSlot]). */
typealias AdSlot = app.ad.pool.AdSlot
