/*
 * Gson model for one config entry, mapped from single-letter JSON keys; ConfigCache finds entries
 * by type and reads their version.
 */
package app.config.model2

import com.google.gson.annotations.SerializedName

data class ConfigEntry(
    @SerializedName("t")
    val type: Int = -1,
    @SerializedName("n")
    val name: String? = null,
    @SerializedName("a")
    val count: Int = 0,
    @SerializedName("v")
    val version: Int = 0,
)
