package app.gallery.manager

/** The bin's selection under the name the preview's delete calls it by. */
typealias RecordManager = GalleryManager
