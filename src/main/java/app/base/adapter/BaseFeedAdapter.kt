package app.base.adapter

/** The item binders of the picture grids: any item, any holder (each binder casts to its own). */
typealias BaseFeedAdapter = core.list.BaseFeedAdapter
