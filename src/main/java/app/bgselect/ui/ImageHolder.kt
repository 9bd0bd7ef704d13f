/*
 * Caches one list item's container and image views, found once at construction so each later bind
 * reuses them without searching.
 */
package app.bgselect.ui

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import app.bgselect.R

class ImageHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val container: RelativeLayout = itemView.findViewById(R.id.rl_container)
    val image: ImageView = itemView.findViewById(R.id.wallpaper_item_detail_img)
}
