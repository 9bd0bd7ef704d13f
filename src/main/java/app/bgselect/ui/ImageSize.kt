/*
 * Width and height pair that can cross Android component boundaries in a Parcel. The parcel
 * constructor reads the two ints in the same order writeToParcel writes them, and CREATOR rebuilds
 * instances through it.
 */
package app.bgselect.ui

import app.codec.base64.Base64Decoder
import app.text.TextHelper
import android.os.Parcel
import android.os.Parcelable

data class ImageSize(val width: Int, val height: Int) : Parcelable {

    /**
     * Reads width then height; changing the order on either side would transpose the size.
     */
    constructor(parcel: Parcel) : this(parcel.readInt(), parcel.readInt())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(width)
        parcel.writeInt(height)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        return this === other ||
                (other is ImageSize && width == other.width && height == other.height)
    }
    override fun hashCode(): Int {
        // Example: width 3, height 4 gives 31 * 3 + 4 = 97.
        return 31 * width + height
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(Base64Decoder.decodeBase64(byteArrayOf(), 70))
            .append(width)
            .append(Base64Decoder.decodeBase64(byteArrayOf(), 104))
            .append(height)
        return TextHelper.appendDecoded(byteArrayOf(9), 32, builder)
    }

    companion object {
        @JvmField
        val CREATOR = ImageSizeCreator()
    }

    class ImageSizeCreator : Parcelable.Creator<ImageSize> {
        override fun createFromParcel(parcel: Parcel): ImageSize {
            return ImageSize(parcel)
        }

        override fun newArray(size: Int): Array<ImageSize?> {
            return arrayOfNulls(size)
        }
    }
}
