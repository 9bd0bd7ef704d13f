package ad.status.ui

/** The top bar's confirm button: the picture is done ([StickerModeLambda]: tip and share bars, no sticker controls). */
typealias ConfirmClickLambda = StickerModeLambda
