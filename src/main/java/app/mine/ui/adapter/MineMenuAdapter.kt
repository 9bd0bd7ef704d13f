/*
 * Shows menu rows for a list of Item values in a RecyclerView. onCreateViewHolder inflates the
 * same row layout for every item. Each MineMenuViewHolder binds its item to the PopupHost binding,
 * then sizes the container by item type. Type 1 becomes a taller avatar row whose icon is loaded
 * with rounded corners, and any other type becomes a shorter plain row.
 */
package app.mine.ui.adapter

import com.app.base.ui.adapter.BaseBindingAdapter
import com.app.main.mine.R
import com.app.main.mine.databinding.PopupHost
import app.model.Item
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import app.core.base.delegate.AppComponentHolder
import com.core.common.library.base.glide.ImageRequestBuilder
import com.core.common.library.base.glide.ImageRequestManager
import app.text.TextHelper

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

class MineMenuAdapter : BaseBindingAdapter<Item>() {
    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): RecyclerView.ViewHolder {
        return MineMenuViewHolder(
            inflater.inflate(
                R.layout.mine_item_menu_detail,
                parent,
                false
            )
        )
    }

    inner class MineMenuViewHolder(itemView: View) :
        BaseBindingAdapter.BindingViewHolder<Item>(itemView) {
        override fun bindItem(item: Item) {
            (binding as PopupHost).item = item
            (binding as PopupHost).container.apply {
                // Height in pixels is density × dp + 0.5, truncated, which rounds to the nearest
                // pixel. At density 2.75, 60dp gives 165.5, so 165, and 48dp gives 132.5, so 132.
                when (item.type) {
                    1 -> {
                        // Avatar row: 60dp high with a rounded avatar image
                        (layoutParams as ViewGroup.LayoutParams).height =
                            (TextHelper.getDisplayMetrics(byteArrayOf(), 64, AppComponentHolder.baseAppComponent.context.resources).density * 60.0f + 0.5f).toInt()
                        val requests = Glide.with((binding as PopupHost).icon) as ImageRequestManager
                        // The placeholder shows while loading and the error image if item.value
                        // cannot be loaded. Both use the default avatar drawable.
                        val request: ImageRequestBuilder<Drawable> = requests.load(item.value)
                            .placeholder(R.drawable.mine_icon_avatar)
                            .error(R.drawable.mine_icon_avatar)
                        // The corner radius uses the same 60dp as the row height, so at density 2
                        // both come to 120px.
                        val radius =
                            (TextHelper.getDisplayMetrics(byteArrayOf(), 64, AppComponentHolder.baseAppComponent.context.resources).density * 60.0f + 0.5f).toInt()
                        request.apply(RequestOptions.bitmapTransform(RoundedCorners(radius)))
                            .into((binding as PopupHost).icon)
                    }
                    else -> {
                        (layoutParams as ViewGroup.LayoutParams).height =
                            (TextHelper.getDisplayMetrics(byteArrayOf(), 64, AppComponentHolder.baseAppComponent.context.resources).density * 48.0f + 0.5f).toInt()
                    }
                }
            }
        }
    }
}
