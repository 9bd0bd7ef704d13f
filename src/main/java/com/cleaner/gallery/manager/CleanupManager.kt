package com.cleaner.gallery.manager

/** The bin's selection, as its row toggle and delete confirmation name it. */
typealias CleanupManager = app.gallery.manager.GalleryManager
