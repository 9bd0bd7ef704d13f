package app.cache.model

import android.graphics.drawable.Drawable
import app.codec.base64.Base64Decoder
import guard.text.TextDecoder

data class CacheEntry(
    var type: Int? = 1,
    var name: String = "",
    var title: String = "",
    var icon: Drawable? = null,
    var size: Long = 0,
    var extra: NamePair? = null,
    var tags: MutableList<MediaFormat>? = null,
    var priority: Int = -1
) {
    /** A scanned package's result as the scanners build it. */
    constructor(
        author: String, packageName: String, appIcon: Drawable?, sizeBytes: Long,
        resultData: MutableList<MediaFormat>?, scanGeneration: Int
    ) : this(1, packageName, author, appIcon, sizeBytes, null, resultData, scanGeneration)

    /** A package's result with its package name and app name, as the package clean action builds it. */
    constructor(
        packageName: String, appName: String, icon: Drawable?, size: Long, tags: MutableList<MediaFormat>?
    ) : this(1, packageName, appName, icon, size, null, tags)

    /** A chat app's category (images, videos, documents) as its scan actions build it (app.report.scan). */
    constructor(type: Int?, lookupId: String, uri: String, origin: Drawable?, namePair: NamePair?) :
            this(type, lookupId, uri, origin, 0, namePair)

    /** The entry's files and total size, as the document delete listener names them. */
    val items: MutableList<MediaFormat>? get() = tags
    var totalSize: Long
        get() = size
        set(value) { size = value }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(TextDecoder.decode(byteArrayOf(), 147))
            .append(type)
            .append(Base64Decoder.decodeBase64WithKey(byteArrayOf(), 146)).append(name)
            .append(TextDecoder.decode(byteArrayOf(), 27)).append(title)
            .append(Base64Decoder.decodeBase64WithKey(byteArrayOf(), 246)).append(size)
            .append(Base64Decoder.decodeBase64WithKey(byteArrayOf(), 79))
        return builder.append(tags?.size).toString()
    }
}
