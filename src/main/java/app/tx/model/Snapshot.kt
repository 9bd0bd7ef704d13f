package app.tx.model

import app.cache.model.MediaFormat

data class Snapshot(
    var enabled: Boolean = true,
    var label: String = "",
    var timestamp: Long = 0L,
    var items: List<MediaFormat>? = null
) {
    /** The kind of the group (1: a junk group of the WeChat/QQ scan), as the scan observer builds it. */
    var type: Int = 0

    /** The group's size ([timestamp]). */
    val size: Long get() = timestamp

    constructor(enabled: Boolean, label: String, timestamp: Long, items: List<MediaFormat>?, type: Int) :
            this(enabled, label, timestamp, items) {
        this.type = type
    }
}
