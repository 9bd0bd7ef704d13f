/*
 * A four-field catalog projection with value semantics: equals and hashCode both cover id, count,
 * label and code. toString joins those values with decoded pieces, then passes the result through
 * TextHelper.appendDecoded to get the final string.
 */
package app.catalog.model

import app.codec.base64.Base64Decoder
import app.text.TextHelper
import app.codec.StringDecoder

/**
 * Lightweight projection that carries only the minimum catalog attributes.
 */
class BookSummary(
    val id: Long? = 0L,
    val count: Int? = 0,
    val label: String? = "",
    val code: String? = ""
) {
    /**
     * Matches only another BookSummary whose four properties all agree, where nulls on both sides
     * count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BookSummary) return false

        return id == other.id &&
                count == other.count &&
                label == other.label &&
                code == other.code
    }

    /**
     * @return 对象的哈希值
     */
    override fun hashCode(): Int {
        // For example, id 1, count 2 and label and code null give 1, then 31*1+2=33, then
        // 31*33=1023, then 31*1023=31713.
        var result = id?.hashCode() ?: 0
        result = 31 * result + (count ?: 0)
        result = 31 * result + (label?.hashCode() ?: 0)
        result = 31 * result + (code?.hashCode() ?: 0)
        return result
    }

    /**
     * @return 对象的字符串表示
     */
    override fun toString(): String {
        val builder = StringBuilder()
            .append(
                Base64Decoder.decodeBase64WithKct(
                    byteArrayOf(), 20
                )
            )
            .append(id)
            .append(
                StringDecoder.decode(
                    byteArrayOf(), 135
                )
            )
            .append(count)
            .append(
                Base64Decoder.decodeBase64WithKct(
                    byteArrayOf(), 140
                )
            )
            .append(label)
            .append(
                StringDecoder.decode(
                    byteArrayOf(), 108
                )
            )
            .append(code)
        // Unlike BookRecord, this goes through appendDecoded with a one-byte array, not
        // appendDecodedOnly with an empty one.
        return TextHelper.appendDecoded(
            byteArrayOf(
                -47
            ), 248, builder
        )
    }
}
