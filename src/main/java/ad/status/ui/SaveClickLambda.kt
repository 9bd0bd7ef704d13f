package ad.status.ui

/**
 * The save button: the ad dialog shows first ([AdDialogLauncher]); when it closes, the sticker board is drawn into a
 * picture and saved to the gallery ([SaveStickerAction]).
 */
typealias SaveClickLambda = AdDialogLauncher

/** The save action's host, as [SaveStickerAction] names it. */
typealias SaveClickListener = AdDialogLauncher
