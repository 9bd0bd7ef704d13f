package app.core.gallery.recycled

/** The bin's selection, as its restore action names it. */
typealias RecycledManager = app.gallery.manager.GalleryManager

/** The runner of the gallery's clean-up jobs, as the bin's actions name it. */
typealias Dispatcher2 = app.gallery.media.job.RemoveExecutor
