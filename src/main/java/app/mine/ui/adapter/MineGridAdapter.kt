/*
 * Shows EmptyModel items as grid cells, each with a drawable picked by the item's type, and
 * reports debounced clicks to the adapter's item click listener with the tapped position and item.
 */
package app.mine.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.core.module.mine.R
import app.core.module.mine.databinding.MineGridItemBinding
import app.model.EmptyModel
import app.ui.base.binding2.BindingAdapter
import app.nav.route.ClickDebouncer

class MineGridAdapter : BindingAdapter<EmptyModel>() {

    override fun onCreateViewHolder(
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView adds the view itself.
        val root = layoutInflater.inflate(R.layout.mine_item_menu_apk, parent, false)
        return GridViewHolder(root)
    }

    inner class GridViewHolder(root: View) : BindingViewHolder<EmptyModel>(root) {

        init {
            // The item is read by layoutPosition when the click fires, not captured at bind time.
            ClickDebouncer.setOnDebouncedClick(root) {
                itemClickListener?.onItemClick(it, layoutPosition, listHolder().currentList()[layoutPosition] as EmptyModel)
            }
        }

        override fun bindItem(item: EmptyModel) {
            (binding as MineGridItemBinding).item = item
            // 使用switch语句管理资源选择
            val imageResId = when (item.type) {
                // Only type 0 has an icon; other types return early, leaving visibility and image
                // as a previous bind set them.
                0 -> R.drawable.mine_icon_god_of_wealth
                else -> return
            }

            // 批量更新UI
            (binding as MineGridItemBinding).animationView.visibility = View.GONE
            (binding as MineGridItemBinding).iconView.visibility = View.VISIBLE
            (binding as MineGridItemBinding).iconView.setImageResource(imageResId)
        }
    }
}
