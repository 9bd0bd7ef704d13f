package app.core.gallery.dialog

/** The bin's confirmation dialog, as the restore action names it (it shows the restore result). */
typealias CleanupDialog = app.cleanup.dialog.RecycleConfirmDialog
