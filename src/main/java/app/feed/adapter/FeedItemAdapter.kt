/*
 * Turns feed items into a list row showing a title, source text, subtitle and an optional image.
 * onCreateViewHolder inflates the row layout and wraps it in ItemViewHolder, which looks up its
 * views once, sizes the image from the screen width and sends row clicks to the click listener.
 * onBindViewHolder casts the item to BaseItem, stores it on the holder so the click handler can
 * read it, and fills the views.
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
import app.core.base.delegate.AppComponentHolder
import core.list.BaseFeedAdapter
import core.util.math.roundValue

internal class FeedItemAdapter(
    val clickListener: ClickListener
) : BaseFeedAdapter() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val itemView = inflater.inflate(LayoutIds.nf__item_new_feed_1, parent, false)
        return ItemViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: Any) {
        // Both casts throw ClassCastException if the adapter is given another holder type or item
        // type.
        val itemViewHolder = holder as ItemViewHolder
        val baseItem = item as BaseItem
        // Only bind while the holder still has a valid position
        findPosition(itemViewHolder).takeIf { it != -1 }?.let {
            baseItem.onClick(itemViewHolder.itemView)
            itemViewHolder.item = baseItem
            itemViewHolder.titleView.text = baseItem.title
            itemViewHolder.sourceView.text = baseItem.icon
            itemViewHolder.dateView.text = baseItem.subtitle
            val children = baseItem.children
            val imageView = itemViewHolder.imageView
            // With no children the image is set to INVISIBLE, so it keeps its space in the layout;
            // otherwise only the first child is bound into it.
            imageView.visibility = if (children.isEmpty()) View.INVISIBLE else View.VISIBLE
            if (children.isNotEmpty()) {
                children[0].bind(imageView)
                itemViewHolder.impressionTracker.attach(itemViewHolder.itemView)
            }
        }
    }

    inner class ItemViewHolder(itemView: View) : BaseFeedViewHolder(itemView) {
        val titleView: TextView = itemView.findViewById(ContainerIds.title)
        val sourceView: TextView = itemView.findViewById(ContainerIds.from)
        val dateView: TextView = itemView.findViewById(ContainerIds.date)
        val imageView: ImageView = itemView.findViewById(ContainerIds.image1)
        val impressionTracker = TextSizeScaler()

        init {
            // The listener reads item at click time, so it reports the most recently bound item;
            // before any bind, item is null and clicks are ignored.
            itemView.setOnClickListener { view ->
                (item as? BaseItem)?.let { clickListener.onItemClick(it, view) }
            }
            // Image takes 133/360 of the screen width with a 0.56 aspect ratio
            val layoutParams = imageView.layoutParams
            if (layoutParams != null) {
                // Integer math multiplies before it divides: on a 1080-pixel-wide screen, 1080 *
                // 133 / 360 = 399 px, and the height passed to roundValue is 399 * 0.56 = 223.44.
                layoutParams.width = AppComponentHolder.screenWidth() * 133 / 360
                layoutParams.height = roundValue(layoutParams.width * 0.56f)
                imageView.layoutParams = layoutParams
            }
        }
    }
}
