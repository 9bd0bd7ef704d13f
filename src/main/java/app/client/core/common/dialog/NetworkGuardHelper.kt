package app.client.core.common.dialog

/** The scratch card's name for the dialog helper that shows a dialog only when online. */
typealias NetworkGuardHelper = ad.reward.dialog.DialogActionHelper
