package app.gallery.ui

/** The album viewer, under the name its removal and thumbnail listeners use. */
typealias GalleryActivity = GalleryFragment
