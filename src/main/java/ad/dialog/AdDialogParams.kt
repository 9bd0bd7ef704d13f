package ad.dialog

/** The ad dialog's settings, as the quick ad helpers name them. */
typealias AdDialogParams = app.lib.open.ui.dialog.AdDialogFragment.AdDialogParams
