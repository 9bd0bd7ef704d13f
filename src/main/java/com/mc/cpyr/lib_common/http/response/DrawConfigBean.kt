/*
 * Holds a draw or withdraw configuration response parsed by Gson, made of an error code, a message
 * and a payload. Every field is nullable because Gson leaves keys missing from the JSON as null.
 */
package com.mc.cpyr.lib_common.http.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class DrawConfigBean(
    @SerializedName("errmsg")
    val errmsg: String?,
    @SerializedName("error")
    val error: Int?,
    @SerializedName("data")
    val `data`: Data?
) : Serializable {
    /**
     * The fields are vars, so they can change after parsing. The two withdraw lists are untyped,
     * so callers must cast their elements.
     */
    data class Data(
        @SerializedName("timestamp")
        var timestamp: String?,
        @SerializedName("loginDays")
        var loginDays: Int?,
        @SerializedName("descriptionUrl")
        var descriptionUrl: String?,
        @SerializedName("withdrawActivity")
        var withdrawActivity: ArrayList<Any?>?,
        @SerializedName("withdrawHistory")
        var withdrawHistory: ArrayList<Any?>?,
        @SerializedName("sign")
        var sign: String?
    )
}
