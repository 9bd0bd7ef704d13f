/*
 * Room entity for one app_release_table row that is also Parcelable, so it can travel in Android
 * bundles. Every field except recordId is nullable. writeToParcel and CREATOR move the five fields
 * in one fixed order, and equality and hashing use recordId only.
 */
package app.data.model

import android.os.Parcel
import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import app.codec.base64.Base64Decoder
import app.text.TextHelper
import app.codec.StringDecoder

@Entity(tableName = "app_release_table")
data class RecordEntity(
  @PrimaryKey @ColumnInfo(name = "record_id")
  val recordId: Long,

  @ColumnInfo(name = "title")
  val title: String?,

  @ColumnInfo(name = "created_at")
  val createdAt: Long?,

  @ColumnInfo(name = "link")
  val link: String?,

  @ColumnInfo(name = "updated_at")
  val updatedAt: Long?
) : Parcelable {

  /**
   * True only when link is non-null and begins with the prefix returned by
   * Base64Decoder.decodeBase64WithKey. The null check smart-casts link, so startsWith can run on
   * it.
   */
  val hasLink: Boolean
    get() = link != null && link.startsWith(Base64Decoder.decodeBase64WithKey(byteArrayOf(), 158))

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeLong(recordId)
    parcel.writeString(title)
    // writeValue is used for the nullable Longs so that a null survives the round trip, which
    // writeLong could not carry.
    parcel.writeValue(createdAt)
    parcel.writeString(link)
    parcel.writeValue(updatedAt)
  }

  override fun describeContents(): Int {
    return 0
  }

  // Records are identified by their id alone.
  override fun equals(other: Any?): Boolean {
    return other != null && other is RecordEntity && other.recordId == recordId
  }

  /**
   * Hashes recordId alone, so two records that are equal under equals always share a hash.
   */
  override fun hashCode(): Int {
    return recordId.hashCode()
  }

  override fun toString(): String {
    val builder = StringBuilder()
    builder.append(StringDecoder.decode(byteArrayOf(), 244))
    builder.append(recordId)
    builder.append(Base64Decoder.decodeBase64WithKey(byteArrayOf(), 150))
    builder.append(title)
    builder.append(Base64Decoder.decodeBase64WithKey(byteArrayOf(), 38))
    builder.append(createdAt)
    builder.append(Base64Decoder.decodeBase64WithKey(byteArrayOf(), 233))
    builder.append(link)
    builder.append(Base64Decoder.decodeBase64WithKey(byteArrayOf(), 107))
    builder.append(updatedAt)
    return TextHelper.appendDecoded(byteArrayOf(43), 2, builder)
  }

  companion object CREATOR : Parcelable.Creator<RecordEntity> {
    override fun createFromParcel(parcel: Parcel): RecordEntity {
      // Reads the fields in exactly the order writeToParcel wrote them. The as? Long casts turn a
      // written null back into null.
      return RecordEntity(
        recordId = parcel.readLong(),
        title = parcel.readString(),
        createdAt = parcel.readValue(java.lang.Long.TYPE.classLoader as ClassLoader?) as? Long,
        link = parcel.readString(),
        updatedAt = parcel.readValue(java.lang.Long.TYPE.classLoader as ClassLoader?) as? Long
      )
    }

    override fun newArray(size: Int): Array<RecordEntity?> {
      return arrayOfNulls(size)
    }
  }
}
