/*
 * Shows UpdateInfo items as rows of a RecyclerView menu. onCreateViewHolder inflates each row and
 * wraps it in MenuItemHolder, whose bind fills the icon, title and description. The text comes
 * from the ScenesManager entry for the item's type when there is one, and otherwise from the
 * item's own TypedItem resources. Clicks are debounced and passed to itemClickListener with the
 * row's current position and its item.
 */
package app.cleanup.menu.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.cleanup.R
import app.cleanup.databinding.CleanupItemMenuHomeBinding
import app.config.model.UpdateInfo
import support.text.StringCipher
import app.menu.model.TypedItem
import app.nav.route.setOnDebouncedClick
import app.ui.base.binding2.BindingAdapter
import com.vellafen.sceneslib.manager.scenes.ScenesManager

class CleanupMenuAdapter2 : BindingAdapter<UpdateInfo>() {

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup,
    ): RecyclerView.ViewHolder {
        val view = inflater.inflate(R.layout.cleanup_item_menu_home, parent, false)
        return MenuItemHolder(view)
    }

    inner class MenuItemHolder(view: View) : BindingViewHolder<Any>(view) {
        init {
            // layoutPosition is read when the click happens, so the item reported is the one at
            // the row's current place in adapter.items.
            view.setOnDebouncedClick {
                itemClickListener?.onItemClick(
                    it,
                    layoutPosition,
                    this@CleanupMenuAdapter2.adapter.items[layoutPosition] as UpdateInfo
                )
            }
        }

        override fun bind(item: Any) { item as UpdateInfo
            // A non-null scenes entry wins: its cachedState gives the title and subtitle, while
            // the icon still comes from the item.
            val plugin = ScenesManager.instance.getScenes(item.type)
            (binding as CleanupItemMenuHomeBinding).run {
                if (plugin != null) {
                    ivIcon.setImageResource(item.iconRes)
                    tvTitle.text = plugin.cachedState.title
                    tvDesc.text = plugin.cachedState.subtitle
                    val detail = plugin.cachedState.detail
                } else {
                    if (item is TypedItem) {
                        ivIcon.setImageResource(item.iconRes)
                        tvTitle.setText(item.title)
                        tvDesc.setText(item.subtitle)
                    } else {
                        // Items with neither a scenes entry nor TypedItem get only a title, so a
                        // recycled view keeps its previous icon and description.
                        tvTitle.setText(StringCipher.decrypt(byteArrayOf(), 93))
                    }
                }
            }
        }
    }
}
