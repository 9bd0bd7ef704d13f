/*
 * Image entry mapped by Gson from JSON keys that differ from the property names; counts and sort
 * keys are kept as strings.
 */
package app.ui.imagecard.model

import com.google.gson.annotations.SerializedName

/**
 * Only id has a default, so Kotlin callers may leave it out while every other field must be given.
 */
data class ImageItem(
    @SerializedName("imgSort")
    val sort: String,
    @SerializedName("typeSort")
    val typeSort: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("type")
    val type: String,
    @SerializedName("url")
    val url: String,
    @SerializedName("modelUrl")
    val modelUrl: String,
    @SerializedName("imgUseCount")
    val useCount: String,
    @SerializedName("imgLikeCount")
    val likeCount: String,
    @SerializedName("id")
    val id: String = "",
)
