package app.tx.model

import app.cache.model.MediaFormat

data class Snapshot(
    var enabled: Boolean = true,
    var label: String = "",
    var timestamp: Long = 0L,
    var items: List<MediaFormat>? = null
)
