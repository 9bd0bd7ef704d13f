package com.mc.cpyr.common.dialog

/** The magic camera's tips dialog (layout magic_dialog_tips), as the magic camera home names it. */
typealias CleanupDialog = app.ui.ad.dialog.CleanupDialog
