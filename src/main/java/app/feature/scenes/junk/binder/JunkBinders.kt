package app.feature.scenes.junk.binder

/** The junk detail list's row binders: a group row and a child row. */
typealias JunkGroupBinder = app.junk.detail.adapter.JunkDetailParentAdapter
typealias JunkChildBinder = app.junk.detail.adapter.JunkDetailChildAdapter
