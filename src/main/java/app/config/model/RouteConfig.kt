package app.config.model

import android.os.Parcel
import android.os.Parcelable

/**
 * What a scene's page is opened with: the scene's [type], the scene ids that its landing page recommends
 * ([recommendIds]) and the three texts of its entry (source, page and ad position names).
 */
class RouteConfig(
    val type: Int,
    val recommendIds: List<Int>,
    val source: String,
    val page: String,
    val position: String
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(type)
        dest.writeIntArray(recommendIds.toIntArray())
        dest.writeString(source)
        dest.writeString(page)
        dest.writeString(position)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<RouteConfig> {
            override fun createFromParcel(parcel: Parcel): RouteConfig = RouteConfig(
                type = parcel.readInt(),
                recommendIds = parcel.createIntArray()!!.toList(),
                source = parcel.readString()!!,
                page = parcel.readString()!!,
                position = parcel.readString()!!
            )

            override fun newArray(size: Int): Array<RouteConfig?> = arrayOfNulls(size)
        }
    }
}
