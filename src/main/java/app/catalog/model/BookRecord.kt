/*
 * A book entity whose ten constructor properties define its identity: equals compares all of them,
 * hashCode folds the same ten into one Int, and toString interleaves their values with decoded
 * text pieces. Most fields are read-only, but isbn and description can be reassigned, which
 * changes both equality and hash. The secondary constructor shifts its arguments into the primary
 * one's positions and sets coverUrl to an empty string. The name property simply reads title.
 */
package app.catalog.model

import app.codec.base64.Base64Decoder
import app.text.TextHelper
import app.codec.StringDecoder

/**
 * Simple book entity.
 */
class BookRecord(
    val id: Long? = 0L,
    val title: String?,
    val author: String?,
    val pages: Int?,
    val year: Int?,
    val publisher: String?,
    var isbn: String?,
    var description: String? = Base64Decoder.decodeBase64WithKct(
        byteArrayOf(), 253
    ),
    val rating: Int?,
    val coverUrl: String? = ""
) {
    /** The rule row in the names that AppPackageIndex builds it with: package, app label, junk type, path. */
    constructor(
        id: Long?, name: String, title: String?, type: Int?, showsHeader: Int?, cacheRootPath: String?,
        canonicalPath: String?, summary: String?, priority: Int?
    ) : this(id, name, title, type, showsHeader, cacheRootPath, canonicalPath, summary, priority, "")

    /** The package name the rule row belongs to. */
    val name: String? get() = title

    /**
     * A same-instance check returns early. Otherwise only another BookRecord can match, and then
     * all ten properties must agree, with two nulls counting as equal. Adding a property means
     * updating this, hashCode and toString together.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BookRecord) return false

        return id == other.id &&
                title == other.title &&
                author == other.author &&
                pages == other.pages &&
                year == other.year &&
                publisher == other.publisher &&
                isbn == other.isbn &&
                description == other.description &&
                rating == other.rating &&
                coverUrl == other.coverUrl
    }

    /**
     * @return 对象的哈希值
     */
    override fun hashCode(): Int {
        // A 31-multiplier fold over the same ten fields that equals checks, so equal records
        // always hash alike. A null adds 0, and Int fields add their value directly. The
        // arithmetic wraps on overflow without error. Because isbn and description are var,
        // changing them while the record is in a hash set or used as a map key leaves it filed
        // under its old hash.
        var result = id?.hashCode() ?: 0
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (author?.hashCode() ?: 0)
        result = 31 * result + (pages ?: 0)
        result = 31 * result + (year ?: 0)
        result = 31 * result + (publisher?.hashCode() ?: 0)
        result = 31 * result + (isbn?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (rating ?: 0)
        result = 31 * result + (coverUrl?.hashCode() ?: 0)
        return result
    }

    /**
     * @return 对象的字符串表示
     */
    override fun toString(): String {
        // Each value is appended after its own decoded piece, in declaration order. A null field
        // appends the text null.
        val builder = StringBuilder()
            .append(
                StringDecoder.decode(
                    byteArrayOf(), 184
                )
            )
            .append(id)
            .append(
                Base64Decoder.decodeBase64WithKct(
                    byteArrayOf(), 25
                )
            )
            .append(title)
            .append(
                Base64Decoder.decodeBase64WithKct(
                    byteArrayOf(), 70
                )
            )
            .append(author)
            .append(
                Base64Decoder.decodeBase64WithKct(
                    byteArrayOf(), 77
                )
            )
            .append(pages)
            .append(
                Base64Decoder.decodeBase64WithKct(
                    byteArrayOf(), 253
                )
            )
            .append(year)
            .append(
                StringDecoder.decode(
                    byteArrayOf(), 75
                )
            )
            .append(publisher)
            .append(
                StringDecoder.decode(
                    byteArrayOf(), 112
                )
            )
            .append(isbn)
            .append(
                Base64Decoder.decodeBase64WithKct(
                    byteArrayOf(), 42
                )
            )
            .append(description)
            .append(
                StringDecoder.decode(
                    byteArrayOf(), 134
                )
            )
            .append(rating)
            .append(
                Base64Decoder.decodeBase64WithKct(
                    byteArrayOf(), 245
                )
            )
            .append(coverUrl)
        // The built text goes to TextHelper.appendDecodedOnly together with one more decoded
        // piece, and whatever that returns is the result.
        return TextHelper.appendDecodedOnly(
            byteArrayOf(), 94, builder
        )
    }
}
