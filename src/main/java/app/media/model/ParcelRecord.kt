/*
 * Holds one media item's descriptive fields and passes it between Android components as a
 * Parcelable. The Parcel constructor must read fields in exactly the order writeToParcel writes
 * them, and the framework calls the CREATOR companion to rebuild records from a parcel.
 */
package app.media.model

import android.os.Parcel
import android.os.Parcelable
import app.codec.base64.Base64Decoder
import app.text.TextHelper
import app.codec.ByteStrings

/**
 * As a data class, equals, hashCode and copy cover all ten primary-constructor properties; every
 * property except length is nullable, and note alone defaults to null.
 */
data class ParcelRecord(
    val userId: Long? = 0,
    val title: String? = "",
    val summary: String? = "",
    val updatedAt: Long? = 0,
    val url: String? = "",
    val length: Long = 0,
    val mimeType: String? = "",
    val path: String? = "",
    val label: String? = "",
    val note: String? = null
) : Parcelable {

    /** A record with its id and path, as the chat apps' video scan builds it. */
    constructor(id: Long, summary: String?, filePath: String?) : this(userId = id, summary = summary, path = filePath)

    /** The record's id (held in [userId]), as the chat apps' image scan reads it. */
    val id: Long? get() = userId

    /**
     * True only when url is non-null and starts with the prefix decoded for this key; a null url
     * yields false instead of throwing.
     */
    fun hasUrl(): Boolean {
        return url != null && url.startsWith(ByteStrings.decode(byteArrayOf(), 219))
    }

    /**
     * Same test as hasUrl, but against a separately decoded prefix, so the two checks can disagree
     * for the same url.
     */
    fun hasUrlScheme(): Boolean {
        return url != null && url.startsWith(Base64Decoder.decodeBase64WithKey(byteArrayOf(), 29))
    }

    /**
     * Each field's value follows its own decoded label, with nulls appended as "null"; TextHelper
     * then finishes the text from the builder.
     */
    override fun toString(): String {
        val builder = StringBuilder()
            .append(Base64Decoder.decodeBase64WithKey(byteArrayOf(), 165)).append(userId)
            .append(ByteStrings.decode(byteArrayOf(), 73)).append(title)
            .append(Base64Decoder.decodeBase64WithKey(byteArrayOf(), 59)).append(summary)
            .append(Base64Decoder.decodeBase64WithKey(byteArrayOf(), 64)).append(updatedAt)
            .append(ByteStrings.decode(byteArrayOf(), 113)).append(url)
            .append(Base64Decoder.decodeBase64WithKey(byteArrayOf(), 228)).append(length)
            .append(ByteStrings.decode(byteArrayOf(), 97)).append(mimeType)
            .append(Base64Decoder.decodeBase64WithKey(byteArrayOf(), 39)).append(path)
            .append(ByteStrings.decode(byteArrayOf(), 179)).append(label)
            .append(Base64Decoder.decodeBase64WithKey(byteArrayOf(), 160)).append(note)
        return TextHelper.completeWithDecoded(byteArrayOf(), 232, builder)
    }

    //region Parcelable
    constructor(parcel: Parcel) : this(
        userId = parcel.readValue(Long::class.java.classLoader) as? Long,
        title = parcel.readString(),
        summary = parcel.readString(),
        updatedAt = parcel.readValue(Long::class.java.classLoader) as? Long,
        url = parcel.readString(),
        length = parcel.readLong(),
        mimeType = parcel.readString(),
        path = parcel.readString(),
        label = parcel.readString(),
        note = parcel.readString()
    )

    /**
     * userId and updatedAt use writeValue, which tags each value so a null survives the round
     * trip; changing any write without matching the Parcel constructor shifts every later field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(userId)
        parcel.writeString(title)
        parcel.writeString(summary)
        parcel.writeValue(updatedAt)
        parcel.writeString(url)
        parcel.writeLong(length)
        parcel.writeString(mimeType)
        parcel.writeString(path)
        parcel.writeString(label)
        parcel.writeString(note)
    }

    /**
     * Zero flags no file descriptors among the contents.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ParcelRecord> {
        override fun createFromParcel(parcel: Parcel): ParcelRecord {
            return ParcelRecord(parcel)
        }

        override fun newArray(size: Int): Array<ParcelRecord?> {
            return arrayOfNulls(size)
        }
    }
    //endregion
}
