package com.adsdk.core.api.dialog

/** The ad dialog's launcher ([ad.dialog.AdDialogLauncher]). */
typealias AdDialogHelper = ad.dialog.AdDialogLauncher
