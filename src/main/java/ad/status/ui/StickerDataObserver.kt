package ad.status.ui

/** The cut-out person (a base64 picture) becomes a sticker on the board ([StickerImageObserver]). */
typealias StickerDataObserver = StickerImageObserver<String>
