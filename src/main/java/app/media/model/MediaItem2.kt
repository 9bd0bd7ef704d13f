/*
 * Holds a media entry's path, title, type, MIME type and display name as mutable properties, with
 * equality decided by path and helpers for hashing, video detection and text output.
 */
package app.media.model

import android.text.TextUtils
import app.codec.base64.Base64Decoder
import app.codec.builder.BuilderDecoder
import codec.xor.XorDecoder

class MediaItem2(
    var path: String = "",
    var title: String = "",
    var type: Int = 0,
    var mimeType: String = "",
    var displayName: String = ""
) {

    /**
     * Only the path is compared, so two items with the same path but different titles or types are
     * equal.
     */
    override fun equals(other: Any?): Boolean {
        return other != null && other is MediaItem2 && TextUtils.equals(other.path, path);
    }

    fun isVideo(): Boolean {
        // Decides on the display name's suffix alone; mimeType and type play no part.
        return this.displayName.endsWith(XorDecoder.xorDecode(byteArrayOf(), 28));
    }

    override fun hashCode(): Int {
        var result = path.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + type
        result = 31 * result + mimeType.hashCode()
        result = 31 * result + displayName.hashCode()
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(XorDecoder.xorDecode(byteArrayOf(), 89)).append(path)
            .append(Base64Decoder.decode(byteArrayOf(), 250)).append(title)
            .append(Base64Decoder.decode(byteArrayOf(), 97)).append(type)
            .append(XorDecoder.xorDecode(byteArrayOf(), 220)).append(mimeType)
            .append(XorDecoder.xorDecode(byteArrayOf(), 118)).append(displayName)
        // The assembled builder goes through BuilderDecoder.appendDecoded with one further byte
        // and key, and that call's result is the returned text.
        return BuilderDecoder.appendDecoded(byteArrayOf(-50), 231, builder)
    }
}
