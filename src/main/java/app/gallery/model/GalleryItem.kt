package app.gallery.model

/** A row of the picture grid: a picture (type 1, its path) or an ad row (type 2) ([ad.status.model.AdItem]). */
typealias GalleryItem = ad.status.model.AdItem
