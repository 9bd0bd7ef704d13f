/*
 * Token is an immutable pair of strings that can be parcelled. writeToParcel writes first and then
 * second, and CREATOR reads them back in that same order, so the two must stay in step.
 */
package app.ui.model

import android.os.Parcel
import android.os.Parcelable
import app.codec.StringDecoder
import app.text.TextHelper

data class Token (
    @JvmField val first : String,
    @JvmField val second : String
        ) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flag: Int) {
        parcel.writeString(first)
        parcel.writeString(second)
    }


    override fun toString(): String {
        // Starts the builder with a decoded prefix, appends first and a decoded separator, then
        // hands the builder, second and ')' to TextHelper.appendStringChar.
        return TextHelper.appendStringChar(StringBuilder(StringDecoder.decodeBytes(byteArrayOf(), 95))
            .append(first)
            .append(StringDecoder.decodeBytes(byteArrayOf(), 132)), second, ')')
    }


    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<Token> = object : Parcelable.Creator<Token> {

            override fun createFromParcel(parcel: Parcel): Token {
                // The non-null asserts throw a NullPointerException if the parcel holds a null
                // string in either position.
                return Token(parcel.readString()!!, parcel.readString()!!)
            }


            override fun newArray(size: Int): Array<Token?> {
                return arrayOfNulls(size)
            }
        }
    }


}
