package ad.dialog

/** The ad dialog's handlers in this package work on the full-screen ad dialog of app.lib.open. */
typealias AdDialogFragment = app.lib.open.ui.dialog.AdDialogFragment
