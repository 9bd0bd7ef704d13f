/*
 * Shows feed items as video-style rows in a RecyclerView list. onCreateViewHolder inflates the row
 * layout, and the holder caches the row's title, source, date and image views. onBindViewHolder
 * fills those views from a BaseItem. The holder's click listener passes the bound item to the
 * adapter's ClickListener.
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
import app.ui.textscale.TextSizeScaler
import core.list.BaseFeedAdapter

class FeedVideoAdapter(
    private val clickListener: ClickListener
) : BaseFeedAdapter() {


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, data: Any) {
        val holder = holder as FeedVideoViewHolder
        val item = data as BaseItem
        // A result of -1 means the holder has no position, so binding is skipped and the row keeps
        // its old content.
        val position = positionOf(holder).takeIf { it != -1 }

        if (position != null) {
            item.onClick(holder.itemView)
            holder.item = item


            holder.titleView.text = item.title
            holder.fromView.text = item.icon
            holder.dateView.text = item.subtitle
            val images = item.children
            holder.imageView.apply {
                // With no child images the view is INVISIBLE rather than GONE, so the row keeps
                // its space. Only the first child is bound.
                visibility = if (images.isEmpty()) View.INVISIBLE else View.VISIBLE
                if (images.isNotEmpty()) {
                    images[0].bind(this)
                    // Called only for rows that have at least one image.
                    holder.trackerHelper.attach(holder.itemView)
                }
            }
        }
    }

    override fun onCreateViewHolder(layoutInflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        return layoutInflater.inflate(LayoutIds.nf__item_new_feed_video, parent, false)
            .let { view ->
                FeedVideoViewHolder(view)
            }
    }


    inner class FeedVideoViewHolder(view: View) : BaseFeedViewHolder(view) {

        internal val titleView: TextView = view.findViewById(ContainerIds.title)
        internal val fromView: TextView = view.findViewById(ContainerIds.from)
        internal val dateView: TextView = view.findViewById(ContainerIds.date)
        internal val imageView: ImageView = view.findViewById(ContainerIds.image1)
        internal val trackerHelper = TextSizeScaler()

        init {
            view.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    // The item is read when the click happens, so a recycled holder reports the
                    // item bound last. A null or non-BaseItem value is ignored.
                    item
                        ?.let { it as? BaseItem }
                        ?.let { item ->
                            clickListener.onItemClick(item, view)
                        }
                }
            })
        }

    }

}
