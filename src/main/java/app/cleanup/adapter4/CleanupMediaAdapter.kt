/*
 * Shows each PageResult as a header row with an arrow and a title. The arrow points down when
 * complete is true and up when it is false, and count picks the title. A tap on the click area
 * goes to a ToggleClickListener built with this holder and item. The holder exposes its adapter as
 * adHelper, and onItemAction is a var the owner supplies.
 */
package app.cleanup.adapter4

import app.res.DrawableRes
import app.res.LayoutRes
import app.res.binding.MediaItemViews
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.tx.model.PageResult
import app.ui.base.binding2.BindingAdapter
import app.codec.StringDecoder
import guard.text.TextDecoder

class CleanupMediaAdapter(
    var onItemAction: (holder: Boolean, item: PageResult, position: Int) -> Unit
) : BindingAdapter<PageResult>() {

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): RecyclerView.ViewHolder {
        val view = inflater.inflate(
            LayoutRes.cleanup_item_media_catogry,
            parent, false
        )
        return MediaViewHolder(view)
    }

    inner class MediaViewHolder(view: View) : BindingViewHolder<Any>(view) {
        // Owning adapter, as the toggle listener names it
        val adHelper: CleanupMediaAdapter
            get() = this@CleanupMediaAdapter

        override fun bind(item: Any) { item as PageResult
            val itemViews = binding as MediaItemViews
            if(item.complete){
                itemViews.arrow.setBackgroundResource(DrawableRes.cleanup_icon_arrow_down_black)
            }else{
                itemViews.arrow.setBackgroundResource(DrawableRes.cleanup_icon_arrow_up_black)
            }
            itemViews.clickView.setOnClickListener(ToggleClickListener(this, item))
            // Only counts 1 to 4 set a title. Any other count leaves the title as it was, which on
            // a recycled holder is the previous item's text.
            when (item.count) {
                1 -> itemViews.title.
                setText(StringDecoder.decode(byteArrayOf(), 154))

                2 -> itemViews.title.
                setText(TextDecoder.decode(byteArrayOf(), 100))
                3 -> itemViews.title.
                text = StringDecoder.decode(byteArrayOf(), 3)

                4 -> itemViews.title.
                text = TextDecoder.decode(byteArrayOf(), 33)
            }
        }
    }
}
