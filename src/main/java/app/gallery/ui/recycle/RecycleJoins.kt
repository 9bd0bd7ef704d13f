package app.gallery.ui.recycle

/** The bin's selection under the name the preview's restore calls it by. */
typealias RecycleStore = app.gallery.manager.GalleryManager

/** The bin's job runner under the name the preview's restore calls it by. */
typealias Dispatcher2 = app.gallery.media.job.RemoveExecutor
