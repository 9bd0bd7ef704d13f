/*
 * Value holder for an app entry with a name, title, url, size, icon, time and path; its equality
 * and hash both use all seven fields.
 */
package app.ads.data

import android.graphics.drawable.Drawable
import app.text.TextHelper
import app.codec.base64.Base64Decoder
import app.codec.StringDecoder

class AppInfo(
    val name: String,
    val title: String,
    val url: String,
    val size: Long,
    val icon: Drawable?,
    val time: Long,
    val path: String
) {
    override fun toString(): String {
        // Builds a labelled listing of the fields in declared order, then passes it with a
        // one-byte array and 67 to TextHelper.appendDecoded and returns the result.
        return TextHelper.appendDecoded(
            byteArrayOf(106.toByte()),
            67,

            StringBuilder()
                .append(StringDecoder.decode(byteArrayOf(), 205))
                .append(name)
                .append(Base64Decoder.decodeBase64WithKey(byteArrayOf(), 194))
                .append(title)
                .append(Base64Decoder.decodeBase64WithKey(byteArrayOf(), 124))
                .append(url)
                .append(StringDecoder.decode(byteArrayOf(), 36))
                .append(size)
                .append(Base64Decoder.decodeBase64WithKey(byteArrayOf(), 162))
                .append(icon)
                .append(Base64Decoder.decodeBase64WithKey(byteArrayOf(), 155))
                .append(time)
                .append(StringDecoder.decode(byteArrayOf(), 45))
                .append(path)

        )
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AppInfo) return false
        // Drawable does not override equals, so two icons match only when they are the same object
        // or both null.
        return this.title == other.title && this.url == other.url && this.icon == other.icon && this.size == other.size && this.name == other.name && this.time == other.time && this.path == other.path
    }

    override fun hashCode(): Int {
        val result = name.hashCode()
        // Each step multiplies by 31 and adds the next field's hash, wrapping on Int overflow; for
        // example, a name hash of 1 with every other field hashing to 0 gives 31^6 = 887503681.
        return (((((((result * 31 + title.hashCode()) * 31 + url.hashCode()) * 31 + size.hashCode()) * 31 + (icon?.hashCode() ?: 0)) * 31) + time.hashCode()) * 31) + path.hashCode()
    }
}
