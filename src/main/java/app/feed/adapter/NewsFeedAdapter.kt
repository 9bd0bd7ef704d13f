/*
 * Binds each BaseItem to a feed row with a title, source, date and up to three images.
 * onCreateViewHolder inflates the row, and the holder sizes the image row once when it is created.
 * onBindViewHolder stores the item on the holder, and the click listener set in init reads it and
 * forwards it to the constructor's ClickListener.
 */
package app.feed.adapter

import com.drakeet.multitype.ItemViewBinder
import app.base.common.lib.core.util.DialogSizeConfig
import app.core.util.common.ext.number.roundHalfUp
import app.ui.textscale.TextSizeScaler
import app.ad.ui.LayoutIds
import app.ad.ui.BaseItem
import app.ad.ui.ContainerIds

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

class NewsFeedAdapter(val dialog: ClickListener) : ItemViewBinder<BaseItem, NewsFeedAdapter.FeedItemViewHolder>() {

    inner class FeedItemViewHolder(view: View) : BaseFeedViewHolder(view) {

        val titleView: TextView = view.findViewById(ContainerIds.title)
        val fromView: TextView = view.findViewById(ContainerIds.from)
        val dateView: TextView = view.findViewById(ContainerIds.date)
        val imageViews = arrayOf<ImageView>(
                view.findViewById(ContainerIds.image1),
                view.findViewById(ContainerIds.image2),
                view.findViewById(ContainerIds.image3))
        val textScaler = TextSizeScaler()

        init {
            view.setOnClickListener {
                // Clicks before any bind, or with a non-BaseItem item, are ignored.
                val item = this.item as? BaseItem
                if(item != null) {
                    dialog.onItemClick(item,it)
                }
            }
            // Size the image row so that three images fit across the screen width
            val viewInParent = imageViews.first().parent as ViewGroup
            val layoutParams = viewInParent.layoutParams
            if (layoutParams != null) {
                val screenWidth = DialogSizeConfig.screenWidth()
                val density = O00OOO.O00OOO.ooO0oo0O.o0o000O0.o0o000O0.oOOOo0o(byteArrayOf(), 227, view.context.resources).density
                // Takes 12 density units off each side and 4 per gap, then splits the rest by
                // three; at width 1080 and density 3 this is (1080 - 72 - 24) / 3 = 328.
                val itemWidth = ((screenWidth - (12 * density * 2).toInt() - density * 4 * 2) / 3f).roundHalfUp()

                val rate = 1.4f
                // Keeps a 1.4 width-to-height ratio, so 328 / 1.4 = 234.29 rounds to 234.
                layoutParams.height = (itemWidth / rate).roundHalfUp()
                viewInParent.layoutParams = layoutParams
            }
        }
    }

    override fun onBindViewHolder(holder: FeedItemViewHolder, item: BaseItem) {
        holder.bindingAdapterPosition.also {
            // Skips binding while the holder is not attached to an adapter position.
            if(it == RecyclerView.NO_POSITION) return
        }
        val feedNewsItem = item

        feedNewsItem.onClick(holder.itemView)
        // The init click listener reads this field, so it must be set for clicks to reach the
        // listener.
        holder.item = feedNewsItem

        holder.titleView.text = feedNewsItem.title
        holder.fromView.text = feedNewsItem.icon
        holder.dateView.text = feedNewsItem.subtitle

        // Images past the item's children become INVISIBLE, which keeps their space; two children
        // leave image3 hidden, and an empty list hides all three.
        var i = 0
        feedNewsItem.children.also { imageObservers ->
            holder.imageViews.forEach { imageView ->
                if (i > imageObservers.lastIndex) {
                    imageView.visibility = View.INVISIBLE
                }
                else {
                    imageView.visibility = View.VISIBLE
                    imageObservers[i].bind(imageView)
                }
                i++
            }
        }
        // Attached after the texts are set, on every bind.
        holder.textScaler.attach(holder.itemView)
    }

    override fun onCreateViewHolder(layoutInflater: LayoutInflater, parent: ViewGroup): FeedItemViewHolder {
        // Passes false because RecyclerView attaches the row itself.
        val view = layoutInflater.inflate(LayoutIds.nf__item_new_feed_3, parent, false)
        return FeedItemViewHolder(view)
    }

}
