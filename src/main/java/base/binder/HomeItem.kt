package base.binder

/** The registry (list adapter) of one of the cleaner home's grids, whose entry a click refreshes. */
typealias HomeItem = com.drakeet.multitype.MultiTypeAdapter
