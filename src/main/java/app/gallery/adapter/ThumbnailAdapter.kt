/*
 * Binds each ImageItem to a thumbnail row: it shows a loading view, loads item.url with rounded
 * corners through Glide with a ThumbLoadListener for the holder, and shows the check mark only on
 * the row at selectedPosition.
 */
package app.gallery.adapter

import app.gallery.R
import app.common.anim.pxToDp
import app.ui.imagecard.model.ImageItem
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bumptech.glide.load.resource.bitmap.RoundedCorners

class ThumbnailAdapter(data: MutableList<ImageItem>) :
    BaseQuickAdapter<ImageItem, BaseViewHolder>(R.layout.change_bg_item_show_thumbnail, data) {
    /*
    * 选中项
    * */
    var selectedPosition = -1

    /**
     * selectedPosition is read only here, so after changing it the caller must notify the adapter;
     * -1 checks no row.
     */
    override fun convert(helper: BaseViewHolder, item: ImageItem) {
        val image = helper.getView<ImageView>(R.id.item_thumbnail)
        // Shown again on each bind because holders are reused.
        helper.setVisible(R.id.item_thumb_tv_loading, true)

        //加载图片
        com.bumptech.glide.Glide.with(image)
            .load(item.url)
            .apply(
                com.bumptech.glide.request.RequestOptions.bitmapTransform(
                    RoundedCorners(8f.pxToDp())
                )
            )
            .listener(
                ThumbLoadListener(helper)
            ).into(image)

       if(selectedPosition==helper.adapterPosition){
           helper.setVisible(R.id.item_select_gou, true)
       }else{

           helper.setVisible(R.id.item_select_gou, false)
       }
    }
}
