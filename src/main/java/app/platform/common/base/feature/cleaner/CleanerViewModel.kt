package app.platform.common.base.feature.cleaner

/** The list's adapter, as the feed list's scroll callback takes it (the page hands it its MultiTypeAdapter). */
typealias CleanerViewModel = com.drakeet.multitype.MultiTypeAdapter
