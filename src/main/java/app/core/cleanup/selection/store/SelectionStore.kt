package app.core.cleanup.selection.store

/** The bin's selection, as its rows name it. */
typealias SelectionStore = app.gallery.manager.GalleryManager
