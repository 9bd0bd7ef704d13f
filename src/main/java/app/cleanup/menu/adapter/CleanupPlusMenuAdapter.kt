/*
 * Shows UpdateInfo items as RecyclerView rows using the plus row layout, like CleanupMenuAdapter2
 * but without setting an icon. PlusItemHolder fills the title and description from the
 * ScenesManager entry for the item's type, or from TypedItem resources when there is no entry. It
 * then applies a description override for some types. Clicks are debounced and passed to
 * itemClickListener with the row's current position and its item.
 */
package app.cleanup.menu.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.cleanup.R
import app.cleanup.databinding.CleanupItemMenuHomePlusBinding
import app.config.model.UpdateInfo
import support.text.StringCipher
import app.menu.model.TypedItem
import app.nav.route.setOnDebouncedClick
import app.ui.base.binding2.BindingAdapter
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import app.lib.text.codec.strings.StringCodec

class CleanupPlusMenuAdapter : BindingAdapter<UpdateInfo>() {

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup,
    ): RecyclerView.ViewHolder {
        val view = inflater.inflate(R.layout.cleanup_item_menu_home_plus, parent, false)
        return PlusItemHolder(view)
    }

    inner class PlusItemHolder(view: View) : BindingViewHolder<Any>(view) {
        init {
            view.setOnDebouncedClick {
                // layoutPosition is read at click time, so the item passed on matches the row's
                // current place in adapter.items.
                itemClickListener?.onItemClick(
                    it,
                    layoutPosition,
                    this@CleanupPlusMenuAdapter.adapter.items[layoutPosition] as UpdateInfo
                )
            }
        }

        override fun bind(item: Any) { item as UpdateInfo
            val plugin = ScenesManager.instance.getScenes(item.type)
            (binding as CleanupItemMenuHomePlusBinding).run {
                if (plugin != null) {
                    tvTitle.text = plugin.cachedState.title
                    tvDesc.text = plugin.cachedState.subtitle
                    val detail = plugin.cachedState.detail
                } else {
                    if (item is TypedItem) {
                        tvTitle.setText(item.title)
                        tvDesc.setText(item.subtitle)
                    } else {
                        // In this fallback only the title is set, so the description keeps its
                        // previous text unless the type override below replaces it.
                        tvTitle.setText(StringCodec.decode(byteArrayOf(), 105))
                    }
                }
                // some item types override the description text
                when (item.type) {
                    // The override runs after both branches, so for types 2 and 22 it replaces the
                    // description from either source. Other types keep the text set above.
                    2 -> {
                        tvDesc.setText(StringCipher.decrypt(byteArrayOf(), 230))
                    }

                    22 -> {
                        tvDesc.setText(StringCodec.decode(byteArrayOf(), 84))
                    }
                }
            }
        }
    }
}
