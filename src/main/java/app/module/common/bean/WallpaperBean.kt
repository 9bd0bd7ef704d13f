package app.module.common.bean

import android.os.Parcel
import android.os.Parcelable

/** One wallpaper of a tab: its title, kind (picture or video), the address it is previewed from and downloaded from. */
data class WallpaperBean(
    val title: String,
    val type: String,
    val previewUrl: String,
    val downloadUrl: String
) : Parcelable {
    /** The address the wallpaper is downloaded from. */
    val endpoint: String
        get() = downloadUrl

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(type)
        parcel.writeString(previewUrl)
        parcel.writeString(downloadUrl)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<WallpaperBean> {
        override fun createFromParcel(parcel: Parcel): WallpaperBean =
            WallpaperBean(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!)

        override fun newArray(size: Int): Array<WallpaperBean?> = arrayOfNulls(size)
    }
}
