/*
 * Gson model for the top-level config, whose data array holds the ConfigEntry items that
 * ConfigCache searches by type.
 */
package app.config.model2

import com.google.gson.annotations.SerializedName

data class ConfigResponse(
    @SerializedName("aos")
    val screenAdCount: Int = 0,
    @SerializedName("acs")
    val adCacheSize: Int = 0,
    @SerializedName("data")
    val entries: List<ConfigEntry>? = null,
) {
    companion object
}
