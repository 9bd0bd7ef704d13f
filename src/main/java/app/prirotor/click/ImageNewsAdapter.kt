/*
 * Shows placements as rows with a label, a subtitle and a row of three images, inflating
 * news_item_news_image3 for each holder. Each bind writes the two texts, hides the image row when
 * the placement has no tags and otherwise loads tags as image sources, then hands the holder's
 * ViewSet to the placement's observer if one is set.
 */
package app.prirotor.click

import app.modules.news.feed.R
import app.modules.news.feed.databinding.MenuItemBinding
import image.loader.fallback.FallbackImageLoader
import app.ui.model.Placement
import app.ui.model.ViewSet
import app.ui.base.binding.BaseBindingAdapter
import app.core.base.util.ext.delegate.createLazy

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

/**
 * A adapter for the list of image3 news
 *
 * @param channel the id of the channel
 */
class ImageNewsAdapter(val channel: String) : BaseBindingAdapter<Placement>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup) = ImageNewsViewHolder(
        inflater.inflate(R.layout.news_item_news_image3, parent, false)
    )

    inner class ImageNewsViewHolder(itemView: View) : BindingViewHolder<Placement, MenuItemBinding>(itemView) {
        /**
         * The tracker rule of the view
         */
        val lazyState by createLazy {
            // Pairs the adapter's channel and the holder's root view with the label, subtitle and
            // image-row views; the last list is passed empty.
            ViewSet(
                channel,
                itemView.rootView,
                arrayListOf(
                    (binding as MenuItemBinding).tvLabel,
                    (binding as MenuItemBinding).tvSubtitle,
                    (binding as MenuItemBinding).llImages
                ),
                arrayListOf()
            )
        }

        override fun bind(item: Placement) {
            (binding as MenuItemBinding).tvLabel.text = item.label
            (binding as MenuItemBinding).tvSubtitle.text = item.subtitle
            val tags = item.tags
            // Null and empty tags both hide the image row, and no loader call is made.
            if (tags.isNullOrEmpty()) {
                (binding as MenuItemBinding).llImages.visibility = View.GONE
            } else {
                (binding as MenuItemBinding).llImages.visibility = View.VISIBLE
                // Tags are loaded in order into the three image views, tag 0 into ivImage1 through
                // tag 2 into ivImage3.
                FallbackImageLoader.getInstance().loadImage((binding as MenuItemBinding).ivImage1, tags[0])
                FallbackImageLoader.getInstance().loadImage((binding as MenuItemBinding).ivImage2, tags[1])
                FallbackImageLoader.getInstance().loadImage((binding as MenuItemBinding).ivImage3, tags[2])
            }
            // Runs after the views are filled; with a null observer the ViewSet is not handed on.
            item.observer?.accept(lazyState)
        }
    }

}
