package app.ad.ui.cpu

/** A Baidu CPU post of a feed page as its row. */
typealias CpuAdEntry = app.cpu.feed.CpuAdItem
