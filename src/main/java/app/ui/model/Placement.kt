/*
 * Placement carries one item's display fields and flags and passes them between Android components
 * as a Parcelable. writeToParcel and CREATOR.createFromParcel must handle the same fields in the
 * same order, beginning with a leading int that reading discards. The observer is transient and
 * never written, so an item rebuilt from a parcel always has a null observer until it is set
 * again. isFavorite only mirrors active.
 */
package app.ui.model

import android.os.Parcel
import android.os.Parcelable
import app.cache.model.ResultCallback
import app.codec.base64.Base64Decoder
import app.codec.StringDecoder

class Placement  : Parcelable {
    var type = 0

    var url: String? = null

    /**
     * The setter is private, so outside code changes name only through setName, which takes a
     * non-null String.
     */
    var name = Base64Decoder.decodeBase64WithKey(byteArrayOf(), 58)
        private set
    fun setName(name: String) {
        this.name = name
    }

    @JvmField var label: String? = null
    var subtitle: String? = null
    var description: String? = null
    var iconUrl: String? = null
    var category: String? = null
    @JvmField var source: String? = null
    var tags: List<String>? = null
    var identifier: String? = null
    var active = false
    @JvmField var visible = false

    /** Whether the item's action installs an app (the content feed sets [active] from its download flag). */
    val isFavorite: Boolean
        get() = active

    /**
     * Holds a callback that receives a ViewSet; it stays out of the parcel and is lost whenever
     * the item is parcelled and rebuilt.
     */
    @Transient
    var observer: ResultCallback<ViewSet>? = null

    override fun toString(): String {
        // Joins decoded text pieces with type, label, url, subtitle, iconUrl, tags and source;
        // name, description, category, identifier and both flags are left out.
        return (Base64Decoder.decodeBase64WithKey(byteArrayOf(), 204) + type + Base64Decoder.decodeBase64WithKey(byteArrayOf(), 3) + label +
                Base64Decoder.decodeBase64WithKey(byteArrayOf(), 20) + url + StringDecoder.decodeBytes(byteArrayOf(), 181) + subtitle +
                StringDecoder.decodeBytes(byteArrayOf(), 139) + iconUrl + StringDecoder.decodeBytes(byteArrayOf(), 237) + tags +
                Base64Decoder.decodeBase64WithKey(byteArrayOf(), 50) + source + ")")
    }


    override fun describeContents(): Int {
        return 0
    }


    // A presence marker, then the field values; the observer is not parcelled.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
        dest.writeInt(type)
        dest.writeString(url)
        dest.writeString(name)
        dest.writeString(label)
        dest.writeString(subtitle)
        dest.writeString(description)
        dest.writeString(iconUrl)
        dest.writeString(category)
        dest.writeString(source)
        // A null tags list is written as a null marker, and createStringArrayList reads it back as
        // null, so null survives the round trip.
        dest.writeStringList(tags)
        dest.writeString(identifier)
        dest.writeInt(if (active) 1 else 0)
        dest.writeInt(if (visible) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Placement> = object : Parcelable.Creator<Placement> {
            override fun createFromParcel(`in`: Parcel): Placement {
                // Reads and drops the leading marker int; without this read every later field
                // would be taken from the wrong position.
                `in`.readInt()
                return Placement().apply {
                    type = `in`.readInt()
                    url = `in`.readString()
                    // A null name in the parcel becomes an empty string, because setName does not
                    // accept null.
                    setName(`in`.readString() ?: "")
                    label = `in`.readString()
                    subtitle = `in`.readString()
                    description = `in`.readString()
                    iconUrl = `in`.readString()
                    category = `in`.readString()
                    source = `in`.readString()
                    tags = `in`.createStringArrayList()
                    identifier = `in`.readString()
                    // Booleans travel as ints, so any nonzero value reads back as true.
                    active = `in`.readInt() != 0
                    visible = `in`.readInt() != 0
                }
            }

            override fun newArray(size: Int): Array<Placement?> {
                return arrayOfNulls(size)
            }
        }
    }
}
