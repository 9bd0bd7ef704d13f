package app.config.model2

import app.serialization.json.annotation.ApiFieldName

data class ConfigResponse(
    @ApiFieldName("aos")
    val screenAdCount: Int = 0,
    @ApiFieldName("acs")
    val adCacheSize: Int = 0,
    @ApiFieldName("data")
    val entries: List<ConfigEntry>? = null,
) {
    companion object
}
