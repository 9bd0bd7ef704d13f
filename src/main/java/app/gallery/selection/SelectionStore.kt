package app.gallery.selection

/** The bin's selection, as its tabs name it. */
typealias SelectionStore = app.gallery.manager.GalleryManager
