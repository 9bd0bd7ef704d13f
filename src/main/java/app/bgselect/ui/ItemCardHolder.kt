/*
 * Finds a card row's views once when the holder is made, so ImageLoadListener and other code read
 * them as fields.
 */
package app.bgselect.ui

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import app.bgselect.R

class ItemCardHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    /**
     * Declared non-null, so construction fails if the inflated layout lacks any of these ids.
     */
    val cardView: CardView = itemView.findViewById(R.id.item_card_view)
    val image: ImageView = itemView.findViewById(R.id.item_image)

    init {
        // Looked up and cast, but not kept as a property
        val modelImage: ImageView = itemView.findViewById(R.id.item_model)
    }

    val title: TextView = itemView.findViewById(R.id.item_tv_image_text)
    val userCount: TextView = itemView.findViewById(R.id.item_tv_user_count)
    val likeCount: TextView = itemView.findViewById(R.id.item_tv_zan)
    /**
     * ImageLoadListener sets this to GONE when the image is ready.
     */
    val loadingText: TextView = itemView.findViewById(R.id.item_tv_loading)
}
