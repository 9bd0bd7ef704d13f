/*
 * Looks up the two image views once when the holder is built, so binding can reuse them without
 * searching the layout again.
 */
package app.bgselect.ui

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.main.bg.select.R

class ImageViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val bigImage: ImageView = view.findViewById(R.id.item_image_big)
    val modelImage: ImageView = view.findViewById(R.id.item_image_model)
}
