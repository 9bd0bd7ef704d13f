/*
 * Holds a Bookmark list together with a millisecond timestamp, and is what AdClickHandler saves
 * when it resets an item. Equality and the hash both use the two fields. The class can be
 * parceled: writeToParcel writes the item count, each Bookmark and then the timestamp, and the
 * nested creator reads them back in the same order.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import app.codec.base64.Base64Decoder
import app.text.TextHelper
import app.codec.bytes.ByteStringDecoder

class TimedItemList(@JvmField val items: List<Bookmark>, @JvmField val timestamp: Long) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o !is TimedItemList) return false
        val that = o
        // The list comparison is element by element, so the result depends on Bookmark's own
        // equals.
        return items == that.items && timestamp == that.timestamp
    }

    /**
     * Combines the same two fields that equals compares, so equal instances always produce the
     * same hash.
     */
    override fun hashCode() = 31 * items.hashCode() + timestamp.hashCode()

    override fun toString(): String {
        val builder = StringBuilder()
            .append(Base64Decoder.decodeBase64WithKey(byteArrayOf(), 224)).append(items)
            .append(ByteStringDecoder.decode(byteArrayOf(), 226)).append(timestamp)
        return TextHelper.build(byteArrayOf(-2), 215, builder)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Item count followed by each item, then the timestamp
        parcel.writeInt(items.size)
        for (item in items) {
            // Each Bookmark writes its own bytes, and Bookmark.CREATOR must read back exactly
            // those bytes, or every later field read goes out of step.
            item.writeToParcel(parcel, 0)
        }
        parcel.writeLong(timestamp)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TimedItemList> = TimedItemListCreator()
    }

    class TimedItemListCreator() : Parcelable.Creator<TimedItemList> {
        override fun createFromParcel(parcel: Parcel): TimedItemList {
            // For a count of 2, two bookmarks are read and then the long. With a count of 0 no
            // items are read. A negative count makes the ArrayList constructor throw.
            var count = parcel.readInt()
            val items = ArrayList<Bookmark>(count)
            while (count != 0) {
                items.add(Bookmark.CREATOR.createFromParcel(parcel))
                count--
            }
            // The timestamp is read last, which matches the order writeToParcel uses.
            val timestamp = parcel.readLong()
            return TimedItemList(items, timestamp)
        }

        override fun newArray(size: Int): Array<TimedItemList?> {
            return arrayOfNulls(size)
        }
    }
}
