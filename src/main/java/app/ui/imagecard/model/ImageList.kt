/*
 * Gson wrapper that reads the "imgArr" JSON array as a list of ImageItem.
 */
package app.ui.imagecard.model

import com.google.gson.annotations.SerializedName

data class ImageList(
    @SerializedName("imgArr")
    val images: List<ImageItem>,
)
