package app.config.model2

import app.serialization.json.annotation.ApiFieldName

data class ConfigEntry(
    @ApiFieldName("t")
    val type: Int = -1,
    @ApiFieldName("n")
    val name: String? = null,
    @ApiFieldName("a")
    val count: Int = 0,
    @ApiFieldName("v")
    val version: Int = 0,
)
