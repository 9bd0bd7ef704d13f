package app.news.feed.ui.list.binder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ad.ui.ContainerIds
import app.ad.ui.LayoutIds
import app.news.feed.ui.list.FeedItem
import app.news.feed.ui.list.ItemClickCallback
import com.drakeet.multitype.ItemViewDelegate
import com.drakeet.multitype.ItemViewBinder
import com.drakeet.multitype.KotlinClassLinker
import kotlin.reflect.KClass

/** A feed row drawn from one of the news item layouts: title, source, date and up to [imageCount] images. */
abstract class FeedItemBinder(
        private val layout: Int,
        private val imageCount: Int,
        private val callback: ItemClickCallback,
) : ItemViewBinder<FeedItem, FeedItemBinder.Holder>() {

    class Holder(view: View, imageCount: Int) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById(ContainerIds.title)
        val from: TextView = view.findViewById(ContainerIds.from)
        val date: TextView = view.findViewById(ContainerIds.date)
        val images: List<ImageView> = listOf(ContainerIds.image1, ContainerIds.image2, ContainerIds.image3)
                .take(imageCount).map { view.findViewById<ImageView>(it) }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): Holder =
            Holder(inflater.inflate(layout, parent, false), imageCount)

    override fun onBindViewHolder(holder: Holder, item: FeedItem) {
        holder.title.text = item.title
        holder.from.text = item.source
        holder.date.text = item.date
        val images = item.children
        holder.images.forEachIndexed { i, view ->
            if (i < images.size) {
                view.visibility = View.VISIBLE
                images[i].bind(view)
            } else {
                view.visibility = View.INVISIBLE
            }
        }
        holder.itemView.setOnClickListener { callback.onItemClick(item, it) }
    }
}

class TextItemBinder(callback: ItemClickCallback) : FeedItemBinder(LayoutIds.nf__item_new_feed_1, 0, callback)

class SmallImageItemBinder(callback: ItemClickCallback) : FeedItemBinder(LayoutIds.nf__item_new_feed_1, 1, callback)

class LargeImageItemBinder(callback: ItemClickCallback) : FeedItemBinder(LayoutIds.nf__item_new_feed_image, 1, callback)

class ThreeImageItemBinder(callback: ItemClickCallback) : FeedItemBinder(LayoutIds.nf__item_new_feed_3, 3, callback)

class VideoItemBinder(callback: ItemClickCallback) : FeedItemBinder(LayoutIds.nf__item_new_feed_video, 1, callback)

/** Picks a row's style: a video post, three images or more, one large image, one small image, or text alone. */
class FeedItemTypeResolver {
    fun resolve(item: FeedItem): Int = when {
        item.video -> VIDEO
        item.images.size >= 3 -> THREE_IMAGES
        item.images.size == 2 -> LARGE_IMAGE
        item.images.size == 1 -> SMALL_IMAGE
        else -> TEXT
    }

    companion object {
        const val TEXT = 0
        const val SMALL_IMAGE = 1
        const val LARGE_IMAGE = 2
        const val THREE_IMAGES = 3
        const val VIDEO = 4
    }
}

/** The row binder of a feed item, by its [FeedItemTypeResolver] style. */
class FeedItemClassLinker(private val resolver: FeedItemTypeResolver) : KotlinClassLinker<FeedItem> {
    override fun index(position: Int, item: FeedItem): KClass<out ItemViewDelegate<FeedItem, *>> =
            when (resolver.resolve(item)) {
                FeedItemTypeResolver.SMALL_IMAGE -> SmallImageItemBinder::class
                FeedItemTypeResolver.LARGE_IMAGE -> LargeImageItemBinder::class
                FeedItemTypeResolver.THREE_IMAGES -> ThreeImageItemBinder::class
                FeedItemTypeResolver.VIDEO -> VideoItemBinder::class
                else -> TextItemBinder::class
            }
}
