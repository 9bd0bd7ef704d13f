/*
 * Binds feed items to one inflated row layout. onCreateViewHolder inflates the layout into a
 * FeedViewHolder, and onBindViewHolder casts the holder and data, then fills the title, source and
 * date text and shows the first child's image when there is one. The holder keeps the bound item
 * so that its click handler can pass it to the listener given to the adapter. Holders must come
 * from this adapter and data must be a BaseItem, or the casts throw.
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
import app.ui.textscale.TextSizeScaler
import app.codec.StringDecoder

internal class FeedAdapter(val listener: ClickListener) : BaseFeedAdapter() {

    /**
     * The parent is passed with attachToRoot false, so the parent's layout params apply and
     * RecyclerView attaches the row itself.
     */
    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup,
    ): RecyclerView.ViewHolder =
        FeedViewHolder(inflater.inflate(LayoutIds.nf__item_new_feed_image, parent, false))

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        data: Any?,
    ) {
        val vh = holder as FeedViewHolder
        val item = data as BaseItem
        val position = positionOf(vh)
        // A position of -1 stops binding before any view or holder state changes.
        if (position == -1) return
        item.onClick(vh.itemView)
        // This is reassigned on every bind because holders are recycled, so the click handler
        // always reads the item currently shown.
        vh.item = item
        vh.titleView.text = item.title
        vh.fromView.text = item.icon
        vh.dateView.text = StringDecoder.ByteStringDecoder(byteArrayOf(), 110)
        val imageItems = item.children
        // INVISIBLE keeps the image's layout space, so rows with and without images keep the same
        // size.
        vh.imageView.visibility = if (imageItems.isEmpty()) View.INVISIBLE else View.VISIBLE
        if (!imageItems.isEmpty()) {
            // Only the first child is bound, and any further children are ignored.
            val placeholder = imageItems[0]
            placeholder.bind(vh.imageView)
            vh.imageLoader.attach(vh.itemView)
        }
    }

    internal inner class FeedViewHolder(view: View) : BaseFeedViewHolder(view) {

        val titleView: TextView = itemView.findViewById(ContainerIds.title)
        val fromView: TextView = itemView.findViewById(ContainerIds.from)
        val dateView: TextView = itemView.findViewById(ContainerIds.date)
        val imageView: ImageView = itemView.findViewById(ContainerIds.image1)
        val imageLoader = TextSizeScaler()

        init {
            itemView.setOnClickListener { v ->
                val item = item as? BaseItem ?: return@setOnClickListener
                listener.onItemClick(item, v)
            }
        }
    }
}
