/*
 * Shows ParcelableRecord entries as image cards: each bind fills three texts, shows a loading
 * label, sizes the ImageView to the record's width and height, and loads the record's value with
 * Glide, whose ImageLoadListener hides the label once the image is ready. Taps on the card view
 * arrive through the adapter's child-click callback.
 */
package app.ui.imagecard.loader

import android.view.ViewGroup
import android.widget.ImageView
import app.bgselect.R
import app.face.model.ParcelableRecord
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class ImageCardAdapter(list: MutableList<ParcelableRecord>) :
    BaseQuickAdapter<ParcelableRecord, BaseViewHolder>(R.layout.change_bg_item_show_image, list) {

    init {
        // 设置子view点击
        addChildClickViewIds(R.id.item_card_view)
    }

    override fun convert(
        holder: BaseViewHolder,
        item: ParcelableRecord,
    ) {
        val cardWidth = item.width
        val cardHeight = item.height

        holder.setText(R.id.item_tv_image_text, item.label)
        holder.setText(R.id.item_tv_user_count, item.source)
        holder.setText(R.id.item_tv_zan, item.target)
        // Set visible on every bind, because a recycled holder may still have it hidden from an
        // earlier image.
        holder.setVisible(R.id.item_tv_loading, true)

        val view: ImageView = holder.getView(R.id.item_image)
        val layoutParams: ViewGroup.LayoutParams = view.layoutParams
        // These values are pixels: width 300 and height 400 give a 300×400 view, and override asks
        // Glide for an image of that same size.
        layoutParams.width = cardWidth
        layoutParams.height = cardHeight
        view.layoutParams = layoutParams

        val imageUrl = item.value
        Glide.with(view)
            .load(imageUrl)
            .override(cardWidth, cardHeight)
            .centerCrop()
            .listener(ImageLoadListener(holder))
            .into(view)
    }
}
