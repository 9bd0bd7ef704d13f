package app.ui.ad.dialog

/** The camera home ad dialog's key listener (it keeps the back key from closing the dialog). */
typealias HomeAdDialogKeyListener = CameraHomeBackKeyListener
