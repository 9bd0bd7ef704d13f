/*
 * Holds one landing entry's display values and flattens them into an Android Parcel and back.
 * writeToParcel and CREATOR must keep the same field order: name, subtitle, count, visible,
 * highlighted, tag.
 */
package app.network.status

import android.os.Parcel
import android.os.Parcelable

data class LandingInfo(
    val name: String,
    val subtitle: String,
    val count: Int,
    var visible: Boolean,
    var highlighted: Boolean,
    val tag: String
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(subtitle)
        dest.writeInt(count)
        // Booleans are written as ints, 1 for true and 0 for false, and the reader treats any
        // nonzero value as true.
        dest.writeInt(if (visible) 1 else 0)
        dest.writeInt(if (highlighted) 1 else 0)
        dest.writeString(tag)
    }

    companion object {
        @JvmField
        val CREATOR =
            object : Parcelable.Creator<LandingInfo> {
                // A null string read from the parcel makes the !! throw NullPointerException.
                override fun createFromParcel(parcel: Parcel): LandingInfo = LandingInfo(
                    name = parcel.readString()!!,
                    subtitle = parcel.readString()!!,
                    count = parcel.readInt(),
                    visible = parcel.readInt() != 0,
                    highlighted = parcel.readInt() != 0,
                    tag = parcel.readString()!!
                )

                override fun newArray(size: Int): Array<LandingInfo?> = arrayOfNulls(size)
            }
    }
}
