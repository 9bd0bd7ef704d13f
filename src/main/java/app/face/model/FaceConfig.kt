/*
 * Holds eleven connection settings, from app key and endpoint to retry count, timeout and a debug
 * flag, and sends them between Android components as a Parcelable. writeToParcel and
 * CREATOR.createFromParcel must agree on the field order: eight strings, then two ints, then one
 * byte.
 */
package app.face.model

import android.os.Parcel
import android.os.Parcelable
import app.text.TextHelper

/**
 * debug is the only var, so it can change after construction, and as a data class property it
 * still counts in equals, hashCode and copy.
 */
data class FaceConfig(
    val appKey: String,
    val clientId: String,
    val endpoint: String,
    val token: String,
    val region: String,
    val bucket: String,
    val signature: String,
    val version: String,
    val retryCount: Int,
    val timeoutMs: Int,
    var debug: Boolean
) : Parcelable {

    /**
     * Writes the fields in declaration order. createFromParcel must read them back in that same
     * order, or later values land in the wrong fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(appKey)
        parcel.writeString(clientId)
        parcel.writeString(endpoint)
        parcel.writeString(token)
        parcel.writeString(region)
        parcel.writeString(bucket)
        parcel.writeString(signature)
        parcel.writeString(version)
        parcel.writeInt(retryCount)
        parcel.writeInt(timeoutMs)
        // The Boolean goes out as a single byte, 1 for true and 0 for false.
        parcel.writeByte(if (debug) 1 else 0)
    }

    /**
     * Zero means this parcel carries no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Puts a separator from a helper call before each field value, then passes the builder to
     * TextHelper.stringFromBuilderAlt, and returns whatever that helper returns.
     */
    override fun toString(): String {
        val builder = StringBuilder().apply {
            append(o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 155))
            append(appKey)
            append(O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 255))
            append(clientId)
            append(O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 52))
            append(endpoint)
            append(O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 235))
            append(token)
            append(o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 152))
            append(region)
            append(O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 59))
            append(bucket)
            append(O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 73))
            append(signature)
            append(o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 72))
            append(version)
            append(O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 47))
            append(retryCount)
            append(O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 207))
            append(timeoutMs)
            append(o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 152))
            append(debug)
        }
        return TextHelper.stringFromBuilderAlt(byteArrayOf(2), 43, builder)
    }

    /**
     * Because the companion is named CREATOR, Android finds it as the static CREATOR field when it
     * rebuilds a FaceConfig from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<FaceConfig> {
        override fun createFromParcel(parcel: Parcel): FaceConfig {
            // The !! throws NullPointerException if the parcel holds a null string at this spot.
            val appKey = parcel.readString()!!
            // clientId, token, bucket and signature come from TextHelper.readParcelString, each
            // given the field read just before it and the parcel.
            val clientId = TextHelper.readParcelString(byteArrayOf(), 111, appKey, parcel)
            val endpoint = parcel.readString()!!
            val token = TextHelper.readParcelString(byteArrayOf(), 13, endpoint, parcel)
            val region = parcel.readString()!!
            val bucket = TextHelper.readParcelString(byteArrayOf(), 117, region, parcel)
            val signature = TextHelper.readParcelString(byteArrayOf(), 251, bucket, parcel)
            val version = parcel.readString()!!
            // Arguments run left to right, so the first readInt fills retryCount and the second
            // fills timeoutMs. Any nonzero byte makes debug true.
            return FaceConfig(
                appKey,
                clientId,
                endpoint,
                token,
                region,
                bucket,
                signature,
                version,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readByte() != 0.toByte()
            )
        }

        /**
         * Each slot stays null until the caller fills it.
         */
        override fun newArray(size: Int): Array<FaceConfig?> {
            return arrayOfNulls(size)
        }
    }
}
