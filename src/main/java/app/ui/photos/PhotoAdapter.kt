/*
 * Binds each PhotoItem to a list row by loading the item's path into the row's image view with
 * Glide.
 */
package app.ui.photos

import android.widget.ImageView
import app.R
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 图片Adapter
 */
class PhotoAdapter : BaseQuickAdapter<PhotoItem, BaseViewHolder>(R.layout.photo_list_item_photo) {
    override fun convert(holder: BaseViewHolder, item: PhotoItem) {
        // A copy at a third of full size is shown first while the full image loads.
        Glide.with(holder.itemView.findViewById<ImageView>(R.id.image_src))
            .load(item.path)
            .thumbnail(0.33f)
            .into(holder.itemView.findViewById<ImageView>(R.id.image_src))
    }

}
