/*
 * Holds six strings and two integers as a Parcelable; writeToParcel and the CREATOR companion must
 * handle the fields in the same order, because a Parcel stores values by position rather than by
 * name.
 */
package app.face.model

import android.os.Parcel
import android.os.Parcelable

data class ParcelableRecord(
    val key: String,
    val type: String,
    val value: String,
    val label: String,
    val source: String,
    val target: String,
    val width: Int,
    val height: Int,
) : Parcelable {
    /** The template's title (the model page's): its name. */
    val title: String
        get() = label

    override fun describeContents(): Int = 0

    /**
     * Strings are written first in declaration order, then width and height; createFromParcel
     * reads them back in exactly this sequence.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(key)
        dest.writeString(type)
        dest.writeString(value)
        dest.writeString(label)
        dest.writeString(source)
        dest.writeString(target)
        dest.writeInt(width)
        dest.writeInt(height)
    }

    companion object CREATOR : Parcelable.Creator<ParcelableRecord> {
        /**
         * Each !! throws if the parcel holds a null string at that position.
         */
        override fun createFromParcel(parcel: Parcel) = ParcelableRecord(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readInt(),
        )

        override fun newArray(size: Int): Array<ParcelableRecord?> = arrayOfNulls(size)
    }
}
