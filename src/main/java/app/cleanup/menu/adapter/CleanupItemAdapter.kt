/*
 * Shows each UpdateInfo as a row in a RecyclerView and forwards taps on a row to the adapter's
 * optional item click listener. Rows are inflated from cleanup_item_menu_chara and bound through
 * CleanupItemBinding. On bind, the item's type is used to look up a scene in ScenesManager. If one
 * is found, the title and subtitle come from the scene's cached state. Otherwise they come from
 * the item itself if it is a TypedItem, or a decoded fallback title is shown.
 */
package app.cleanup.menu.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.cleanup.R
import app.cleanup.databinding.CleanupItemBinding
import app.codec.StringDecoder
import app.config.model.UpdateInfo
import app.menu.model.TypedItem
import app.nav.route.setOnDebouncedClick
import app.ui.base.binding2.BindingAdapter
import com.vellafen.sceneslib.manager.scenes.ScenesManager

class CleanupItemAdapter : BindingAdapter<UpdateInfo>() {
    
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        return ItemViewHolder(inflater.inflate(R.layout.cleanup_item_menu_chara, parent, false))
    }
    
    inner class ItemViewHolder(view: View) : BindingViewHolder<UpdateInfo>(view) {
        init {
            // The position is read from layoutPosition when the click happens, not captured at
            // bind time, so it matches the row's current place in the list.
            setOnDebouncedClick(view) { clickedView ->
                val position = layoutPosition
                // The clicked item is fetched from the adapter's list by that position; with no
                // listener set, the safe call drops the click.
                itemClickListener?.onItemClick(clickedView, position, adapter.items[position] as UpdateInfo)
            }
        }
        
        override fun bind(item: Any) { item as UpdateInfo
            // 从 ScenesManager 获取 guide 数据
            val scenesManager = ScenesManager.getInstance()
            // findScene is keyed by the item's type; a null result selects the fallback branch
            // below.
            val guide = scenesManager.findScene(item.type)
            
            if (guide != null) {
                // 使用 guide 数据
                (binding as CleanupItemBinding).icon.setImageResource(item.retryCount)
                (binding as CleanupItemBinding).title.text = guide.cachedState.titleText
                (binding as CleanupItemBinding).subtitle.text = guide.cachedState.subtitleText
                val extra = guide.cachedState.extra
            } else {
                // 如果 guide 不存在，使用传入的 item 数据（如果有）
                if (item is TypedItem) {
                    (binding as CleanupItemBinding).icon.setImageResource(item.retryCount)
                    (binding as CleanupItemBinding).title.text = item.title
                    (binding as CleanupItemBinding).subtitle.text = item.subtitle
                } else {
                    (binding as CleanupItemBinding).title.text = StringDecoder.decode(byteArrayOf(), 75)
                }
            }
            
            val type = item.type
        }
    }
}
