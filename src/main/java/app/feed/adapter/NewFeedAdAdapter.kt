/*
 * Turns feed items into an ad row that uses the same title, source, date and image view ids as the
 * regular feed row. onCreateViewHolder inflates the ad layout into AdViewHolder, which finds the
 * views once and forwards row clicks, together with the bound item, to the click listener.
 * onBindViewHolder skips holders without a valid position, records the item on the holder and
 * fills the title from it.
 */
package app.feed.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ad.ui.BaseItem
import app.ad.ui.ContainerIds
import app.ad.ui.LayoutIds
import core.list.BaseFeedAdapter
import app.codec.StringDecoder
import guard.text.TextDecoder

class NewFeedAdAdapter(
    val clickListener: ClickListener
) : BaseFeedAdapter() {

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): RecyclerView.ViewHolder {
        val itemView = inflater.inflate(LayoutIds.nf__item_new_feed_ad, parent, false)
        return AdViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: Any) {
        val adViewHolder = holder as AdViewHolder
        val baseItem = item as BaseItem
        // Only bind while the holder still has a valid position
        findPosition(adViewHolder).takeIf { it != -1 }?.let {
            baseItem.onClick(adViewHolder.itemView)
            adViewHolder.item = baseItem
            adViewHolder.titleView.text = baseItem.title
            // Unlike the regular feed row, the source and date texts come from decoder calls
            // rather than from the item.
            adViewHolder.sourceView.text = StringDecoder.decode(byteArrayOf(), 84)
            adViewHolder.dateView.text = TextDecoder.decode(byteArrayOf(), 163)
            val children = baseItem.children
            val imageView = adViewHolder.imageView
            // The image is always made visible here, even when the item has no children to bind
            // into it.
            imageView.visibility = View.VISIBLE
            if (children.isNotEmpty()) {
                children[0].bind(imageView)
            }
        }
    }

    inner class AdViewHolder(itemView: View) : BaseFeedViewHolder(itemView) {
        val titleView: TextView = itemView.findViewById(ContainerIds.title)
        val sourceView: TextView = itemView.findViewById(ContainerIds.from)
        val dateView: TextView = itemView.findViewById(ContainerIds.date)
        val imageView: ImageView = itemView.findViewById(ContainerIds.image1)

        init {
            itemView.setOnClickListener { view ->
                (item as? BaseItem)?.let { clickListener.onItemClick(it, view) }
            }
        }
    }
}
