/*
 * Holds metadata for one media entry in storage: size, path, MIME type, display name, modification
 * timestamp and content URI. Constructor arguments are copied into properties during construction,
 * and name, time and formatted are left for callers to fill in. Equality and hashing depend only
 * on the time field. toString joins labelled field values, using decoded strings as the labels.
 */
package permission.storage

import android.net.Uri
import app.codec.base64.Base64Decoder
import app.codec.StringDecoder
import app.text.TextHelper
import java.util.Objects

class MediaItem2(
    displayName: String? = null, 
    size: Long = 0L, 
    dateModified: Long = 0L, 
    path: String? = null, 
    mimeType: String? = null, 
    contentUri: Uri? = null, 
    thumbnailPath: String? = null
) {
    var name: String? = null
    var size: Long = 0
    var iconResId: Long = 0
    var time: String? = null
    var formatted: String? = null
    var path: String? = null
    var mimeType: String? = null
    var displayName: String? = displayName
    var dateModified: Long = dateModified
    var contentUri: Uri? = contentUri
    
    init {
        // name, time and formatted always start as null, whatever arguments are passed.
        this.name = null
        this.size = size
        // iconResId takes the raw dateModified argument. For example, dateModified 1700 gives
        // iconResId 1700, and the same value is also kept in dateModified.
        this.iconResId = dateModified
        this.time = null
        this.formatted = null
        this.path = path
        this.mimeType = mimeType
    }
    
    override fun equals(obj: Any?): Boolean {
        if (this === obj) return true
        // An exact class match, rather than an is-check, stops a subclass instance from ever
        // equalling a MediaItem2.
        if (obj == null || obj.javaClass != MediaItem2::class.java) return false
        val otherTime = (obj as MediaItem2).time
        // Only time is compared, so two items whose time is null, as it is after construction,
        // count as equal.
        return this.time == otherTime
    }
    
    override fun hashCode(): Int {
        // Hashing only time keeps hashCode consistent with equals, and Objects.hash accepts a null
        // time.
        return Objects.hash(time)
    }
    
    override fun toString(): String {
        val sb = StringBuilder()
        val nameLabel = StringDecoder.decode(byteArrayOf(), 10)
        sb.append(nameLabel).append(name)
        val sizeLabel = StringDecoder.decode(byteArrayOf(), 34)
        sb.append(sizeLabel).append(size)
        val iconResIdLabel = StringDecoder.decode(byteArrayOf(), 118)
        sb.append(iconResIdLabel).append(iconResId)
        val timeLabel = StringDecoder.decode(byteArrayOf(), 235)
        sb.append(timeLabel).append(time)
        sb.append(Base64Decoder.decodeBase64WithKey(byteArrayOf(), 250)).append(formatted)
        sb.append(Base64Decoder.decodeBase64WithKey(byteArrayOf(), 59)).append(path)
        sb.append(Base64Decoder.decodeBase64WithKey(byteArrayOf(), 75)).append(mimeType)
        // The builder with all labelled fields is handed to TextHelper together with one more
        // encoded piece, and its result is returned unchanged.
        val result = TextHelper.appendDecoded(byteArrayOf(50), 27, sb)
        return result
    }
}
