package app.module.background.common.bean

import app.face.model.ParcelableRecord

/** A background template with its model (the cards of the templates' tabs: value = picture url, label = name). */
typealias ModelInfo = ParcelableRecord

