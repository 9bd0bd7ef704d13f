package app.feature.main.changebg.ui.gallery

/** Builds the folder popup from the folder list ([app.share.dialog.GalleryListObserver]). */
typealias FolderListObserver = app.share.dialog.GalleryListObserver<Any?>
