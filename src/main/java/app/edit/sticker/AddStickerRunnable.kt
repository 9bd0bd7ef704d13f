package app.edit.sticker

/** Adds a sticker to the board once it is laid out. */
typealias AddStickerRunnable = ui.sticker.PendingStickerAction
