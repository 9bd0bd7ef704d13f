package app.gallery.adapter

import app.gallery.R
import app.common.anim.pxToDp
import app.ui.imagecard.model.ImageItem
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import O00OOO.o0oo0ooO.o0o000O0.OO0OO00.OO0OO00.o0ooOO00.o00OooO

class ThumbnailAdapter(data: List<ImageItem>) :
    BaseQuickAdapter<ImageItem, BaseViewHolder>(R.layout.change_bg_item_show_thumbnail, data) {
    /*
    * 选中项
    * */
    var selectedPosition = -1

    override fun convert(helper: BaseViewHolder, item: ImageItem) {
        val image = helper.getView<ImageView>(R.id.item_thumbnail)
        helper.setVisible(R.id.item_thumb_tv_loading, true)

        //加载图片
        O00OOO.o0oo0ooO.o0o000O0.o0ooOO00.ooOOoo0O(image)
            .ooO0oO(item.url)
            .ooOOoOOo_2(
                O00OOO.o0oo0ooO.o0o000O0.oO0OOOO0.ooO0oo0O.o0oOo0O0(
                    o00OooO(8f.pxToDp())
                )
            )
            .o0oOo0O0(
                ThumbLoadListener(helper)
            ).oooOOo0(image)

       if(selectedPosition==helper.adapterPosition){
           helper.setVisible(R.id.item_select_gou, true)
       }else{

           helper.setVisible(R.id.item_select_gou, false)
       }
    }
}
