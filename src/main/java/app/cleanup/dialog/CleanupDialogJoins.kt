package app.cleanup.dialog

/** The bin's confirmation dialog, as its close listener names it. */
typealias CleanupDialog = RecycleConfirmDialog
