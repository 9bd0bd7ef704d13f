/*
 * Holds one bookmark entry and lets Android pass it between components in a Parcel. writeToParcel
 * writes the five fields in declaration order (int, three strings, int), and the private Parcel
 * constructor reads them back in that same order, so the two must change together. CREATOR gives
 * the platform access to that constructor.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import app.text.TextHelper
import app.codec.StringDecoder
import guard.text.TextDecoder

/**
 * Parcelable bookmark entry.
 */
data class Bookmark(
    val type: Int,
    val title: String,
    val url: String = "",
    var note: String = "",
    var position: Int = 0
) : Parcelable {
    /**
     * The non-null assertions throw if a string slot holds null; writeToParcel only writes the
     * non-null properties, so its own output always reads back.
     */
    private constructor(parcel: Parcel) : this(
        type = parcel.readInt(),
        title = parcel.readString()!!,
        url = parcel.readString()!!,
        note = parcel.readString()!!,
        position = parcel.readInt()
    )

    override fun toString(): String {
        val builder = StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), 57)).append(type)
            .append(TextDecoder.decode(byteArrayOf(), 203))
            .append(title)
            .append(StringDecoder.decode(byteArrayOf(), 248)).append(url)
            .append(StringDecoder.decode(byteArrayOf(), 58)).append(note)
            .append(TextDecoder.decode(byteArrayOf(), 11))
            .append(position)
        // Labels between the fields come from decoder calls, and this last call finishes the
        // builder and returns the text.
        return TextHelper.appendDecodedOnly(byteArrayOf(), 76, builder)
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeInt(type)
            writeString(title)
            writeString(url)
            writeString(note)
            writeInt(position)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Bookmark> {
        override fun createFromParcel(parcel: Parcel): Bookmark {
            return Bookmark(parcel)
        }

        override fun newArray(size: Int): Array<Bookmark?> {
            return arrayOfNulls(size)
        }
    }
}
