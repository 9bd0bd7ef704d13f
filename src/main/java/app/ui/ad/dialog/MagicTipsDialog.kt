package app.ui.ad.dialog

/** The tips dialog (title, message, confirm -1 / cancel -3) is [CleanupDialog]; callers name it MagicTipsDialog too. */
typealias MagicTipsDialog = CleanupDialog
