/*
 * Shows a RecyclerView list of UpdateInfo rows in a menu header layout and passes debounced taps
 * to the adapter's click listener. Each row looks for a scene in ScenesManager by the item's type.
 * If a scene is found, its cached state gives the title and subtitle. If none is found, the item's
 * own fields are used when it is a TypedItem, and otherwise a decoded string becomes the title.
 */
package app.cleanup.menu.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.codec.base64.Base64Decoder
import app.core.cleanup.home.R
import app.core.cleanup.home.databinding.CleanupMenuBinding
import app.nav.route.setOnDebouncedClick
import app.config.model.UpdateInfo
import app.menu.model.TypedItem
import app.ui.base.binding2.BindingAdapter
import com.vellafen.sceneslib.manager.scenes.ScenesManager

class CleanupMenuAdapter : BindingAdapter<UpdateInfo>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        val itemView = inflater.inflate(R.layout.cleanup_item_menu_header, parent, false)
        return MenuViewHolder(itemView)
    }

    inner class MenuViewHolder(view: View) : BindingAdapter.BindingViewHolder<UpdateInfo>(view) {

        init {
            setOnDebouncedClick(view) { v ->
                val adapterPosition = this.layoutPosition
                val listener = this@CleanupMenuAdapter.itemClickListener
                // With no listener set, a tap does nothing.
                if (listener != null) {
                    // The cast throws ClassCastException if the entry at this position is not an
                    // UpdateInfo.
                    val item = this@CleanupMenuAdapter.dataSource.items[adapterPosition] as UpdateInfo
                    listener.onItemClick(v, adapterPosition, item)
                }
            }
        }

        override fun bind(data: Any) { data as UpdateInfo
            val menuItem = ScenesManager.instance.getScenes(data.type)
            if (menuItem == null) {
                if (data is TypedItem) {
                    val binding = this.binding as CleanupMenuBinding
                    binding.icon.setImageResource(data.iconRes)
                    binding.title.text = data.title
                    binding.subtitle.text = data.subtitle
                } else {
                    val binding = this.binding as CleanupMenuBinding
                    binding.title.text = Base64Decoder.decodeBase64WithKey(byteArrayOf(), 215)
                }
            } else {
                val binding = this.binding as CleanupMenuBinding
                // The icon still comes from the item, while the texts come from the scene's cached
                // state.
                binding.icon.setImageResource(data.iconRes)
                binding.title.text = menuItem.cachedState.title
                binding.subtitle.text = menuItem.cachedState.subtitle
                val description = menuItem.cachedState.description
            }
        }
    }

}
