/*
 * Shows each Placement as a news video row in a RecyclerView, putting its label and subtitle into
 * text views and loading its first tag as the background image. After each bind, the row's views
 * are handed to the placement's observer as a ViewSet carrying this adapter's id.
 */
package app.prirotor.click

import app.ktx.lazyValue
import app.prirotor.R
import app.prirotor.databinding.NewsVideoBinding
import app.ui.base.binding.BaseBindingAdapter
import image.loader.fallback.FallbackImageLoader
import app.ui.model.Placement
import app.ui.model.ViewSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class Checks(
    val id: String
) : BaseBindingAdapter<Placement>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, group: ViewGroup): RecyclerView.ViewHolder {
        // The row is inflated without attaching to the group, because the RecyclerView adds it
        // itself.
        val view = inflater.inflate(R.layout.news_item_news_video, group, false)
        return NewsVideoViewHolder(view)
    }

    inner class NewsVideoViewHolder(view: View) : BindingViewHolder<Placement, NewsVideoBinding>(view) {
        // Built on first use and handed to the placement's observer on each bind
        val viewSet = lazyValue {
            ViewSet(id, view.rootView,
                arrayListOf<View>(
                    (binding as NewsVideoBinding).textView,
                    (binding as NewsVideoBinding).backgroundImageView,
                    (binding as NewsVideoBinding).subtitle),
                arrayListOf())
        }

        override fun bind(data: Placement) {
            val placement = data as Placement
            (binding as NewsVideoBinding).textView.text = placement.label
            (binding as NewsVideoBinding).subtitle.text = placement.subtitle

            val tags = placement.tags
            // Only the first tag is used as the image URL, so tags ["a.jpg", "b.jpg"] load
            // "a.jpg", while null or empty tags pass an empty string.
            val url = if (tags != null && tags.isNotEmpty()) tags[0] else ""
            FallbackImageLoader.getInstance().loadImage(
                (binding as NewsVideoBinding).backgroundImageView, url
            )

            // The ViewSet is reused for every bind of this holder, so a recycled row hands the
            // same views to each later placement's observer.
            placement.observer?.accept(viewSet.value)
        }
    }
}
