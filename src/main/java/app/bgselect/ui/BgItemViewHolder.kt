/*
 * Holds one background item's card, image and text views, found once by id when the holder is
 * built so binding reuses them without searching the layout again.
 */
package app.bgselect.ui

import com.app.feature.changebg.R
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

class BgItemViewHolder(itemView: View) :
    RecyclerView.ViewHolder(itemView) {
    /**
     * Each lookup fails at construction if the layout lacks that id.
     */
    val cardView: CardView = itemView.findViewById(R.id.item_card_view)
    val image: ImageView = itemView.findViewById(R.id.item_image)
    val imageText: TextView = itemView.findViewById(R.id.item_tv_image_text)
    val userCountText: TextView = itemView.findViewById(R.id.item_tv_user_count)
    val zanText: TextView = itemView.findViewById(R.id.item_tv_zan)
    val loadingText: TextView = itemView.findViewById(R.id.item_tv_loading)
}
