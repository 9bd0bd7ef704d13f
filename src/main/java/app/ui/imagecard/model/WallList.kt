/*
 * Wall config payload; unlike ImageList, "imgArr" here holds nullable ImageInfo items, so callers
 * must handle null.
 */
package app.ui.imagecard.model

import com.google.gson.annotations.SerializedName

data class WallList(
    @SerializedName("imgArr")
    val items: List<ImageInfo>?,
)
