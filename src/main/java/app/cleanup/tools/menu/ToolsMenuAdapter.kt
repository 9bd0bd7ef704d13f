/*
 * Shows tool menu items in a RecyclerView list, where each row has an icon, a title and a
 * background colour chosen by the item's numeric type. Rows are inflated from one layout. Clicks
 * are debounced and passed to the shared item click listener along with the row's position and the
 * matching item from the data source. On bind, the icon is set first. A `when` on the type then
 * picks the decoder calls that give the title and the colour string passed to `Color.parseColor`.
 */
package app.cleanup.tools.menu

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.base.binding2.BindingAdapter
import app.nav.route.setOnDebouncedClick
import app.cleanup.tools.R
import app.ui.binding2.ToolMenuBinding
import app.menu.model.TypedItem
import app.cleanup.flashlight.torch.TorchController
import app.codec.base64.Base64Decoder
import imaging.loader.setIcon
import app.codec.StringDecoder

class ToolsMenuAdapter : BindingAdapter<TypedItem>() {
    /**
     * Inflates without attaching to the parent, because RecyclerView adds the row view itself.
     */
    override fun onCreateViewHolder(inflater: LayoutInflater,parent: ViewGroup) =
        ViewHolder(inflater.inflate(R.layout.cleanupx_tools_item_menu, parent, false))

    inner class ViewHolder(itemView: View) : BindingViewHolder<Any>(itemView) {
        init {
            itemView.setOnDebouncedClick { v ->
                val pos = layoutPosition
                // With no listener set, the click is ignored; the data-source entry is cast to
                // TypedItem.
                itemClickListener?.onItemClick(v, pos, dataSource.items[pos] as TypedItem)
            }
        }

        // Any value that is not a TypedItem makes the cast below throw ClassCastException.
        override fun bind(item:Any) {
            item as TypedItem
            val b = binding as ToolMenuBinding
            b.icon.setIcon(item.icon)
            // Each known type code gets its own title and colour; any other code falls through to
            // `else`.
            when (item.type) {
                111 -> {
                    b.title.text = Base64Decoder.decodeBase64WithKey(byteArrayOf(), 143)
                    b.background.setBackgroundColor(Color.parseColor(StringDecoder.decode(byteArrayOf(), 157)))
                }

                211 -> {
                    b.title.text = Base64Decoder.decodeBase64WithKey(byteArrayOf(), 213)
                    b.background.setBackgroundColor(Color.parseColor(StringDecoder.decode(byteArrayOf(), 24)))
                }

                311 -> {
                    b.title.text = Base64Decoder.decodeBase64WithKey(byteArrayOf(), 151)
                    b.background.setBackgroundColor(Color.parseColor(Base64Decoder.decodeBase64WithKey(byteArrayOf(), 152)))
                }

                411 -> {
                    b.title.text = Base64Decoder.decodeBase64WithKey(byteArrayOf(), 108)
                    b.background.setBackgroundColor(Color.parseColor(Base64Decoder.decodeBase64WithKey(byteArrayOf(), 151)))
                }

                511 -> {
                    b.title.text = Base64Decoder.decodeBase64WithKey(byteArrayOf(), 172)
                    b.background.setBackgroundColor(Color.parseColor(Base64Decoder.decodeBase64WithKey(byteArrayOf(), 113)))
                    // The torch state is read only during bind, so the icon changes only after
                    // this row is bound again. When the torch is on, the row keeps the item's own
                    // icon; when off, it shows the closed-flashlight drawable.
                    if(TorchController.isTorchEnabled){
                        b.icon.setIcon(item.icon)
                    }else{
                        b.icon.setIcon(R.drawable.cleanup_icon_tools_flashlight_close)
                    }

                }

                611 -> {
                    b.title.text = StringDecoder.decode(byteArrayOf(), 186)
                    b.background.setBackgroundColor(Color.parseColor(StringDecoder.decode(byteArrayOf(), 211)))
                }

                711 -> {
                    b.title.text = StringDecoder.decode(byteArrayOf(), 131)
                    b.background.setBackgroundColor(Color.parseColor(StringDecoder.decode(byteArrayOf(), 240)))
                }

                811 -> {
                    b.title.text = StringDecoder.decode(byteArrayOf(), 114)
                    b.background.setBackgroundColor(Color.parseColor(StringDecoder.decode(byteArrayOf(), 172)))
                }

                else -> {
                    // Fallback title and colour for any type code not listed above.
                    b.title.text = Base64Decoder.decodeBase64WithKey(byteArrayOf(), 147)
                    b.background.setBackgroundColor(Color.parseColor(StringDecoder.decode(byteArrayOf(), 219)))
                }
            }

        }
    }
}
