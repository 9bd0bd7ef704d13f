package app.recycler.binder

/** The scene lists' row binder base: the app's item binder of mixed lists. */
typealias BaseFeedAdapter = core.list.BaseFeedAdapter
