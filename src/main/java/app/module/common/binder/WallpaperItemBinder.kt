package app.module.common.binder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.bgselect.LayoutIds
import app.module.common.bean.WallpaperBean
import com.drakeet.multitype.ItemViewBinder

/**
 * One page of the wallpaper detail pager (layout wallpaper_item_detail: the cover picture and the video's container);
 * the page shows the picture or plays the video once it is selected. A tap on the page goes to [listener].
 */
class WallpaperItemBinder(
    private val listener: OnItemClickListener
) : ItemViewBinder<WallpaperBean, WallpaperItemBinder.Holder>() {

    interface OnItemClickListener {
        fun onItemClick(view: View, pos: Int)
    }

    class Holder(view: View) : RecyclerView.ViewHolder(view)

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): Holder =
        Holder(inflater.inflate(LayoutIds.wallpaper_item_detail, parent, false))

    override fun onBindViewHolder(holder: Holder, item: WallpaperBean) {
        holder.itemView.setOnClickListener { listener.onItemClick(it, holder.bindingAdapterPosition) }
    }
}
