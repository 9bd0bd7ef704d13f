package app.feature.main.changebg.ui.gallery

/** The picture grid's click listener ([app.share.dialog.GalleryItemClickListener]). */
typealias FolderItemClickListener = app.share.dialog.GalleryItemClickListener
