/*
 * Shows each Placement as a row with a title, a subtitle and an image. onCreateViewHolder inflates
 * the row into a NewsImageViewHolder. bind fills the texts, loads the image from the first tag and
 * then passes a ViewSet carrying sectionName and the row's views to the placement's observer.
 */
package app.prirotor.click

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.core.base.util.ext.delegate.createLazy
import app.ui.base.binding.BaseBindingAdapter
import app.ui.model.Placement
import app.ui.model.ViewSet
import image.loader.fallback.FallbackImageLoader
import app.client.feature.news.R
import app.client.feature.news.databinding.NewsImageBinding

internal class NewsImageAdapter(val sectionName: String):BaseBindingAdapter<Placement>() {
    override fun onCreateViewHolder(layoutInflater: LayoutInflater, viewGroup: ViewGroup): RecyclerView.ViewHolder {
        val view=layoutInflater.inflate(R.layout.news_item_news_image, viewGroup, false)
        return NewsImageViewHolder(view)
    }
    inner class NewsImageViewHolder(itemView: View):BindingViewHolder<Placement, NewsImageBinding>(itemView){
        // Views handed to the placement's observer, built once on first use.
        val contentLazy=createLazy {
            val views=arrayListOf(
                (binding as NewsImageBinding).titleView,
                (binding as NewsImageBinding).subtitleView,
                (binding as NewsImageBinding).imageView)
            ViewSet(sectionName,itemView.rootView,views, ArrayList())
        }
        override fun bind(placement: Placement) {
            (binding as NewsImageBinding).titleView.text=placement.label
            (binding as NewsImageBinding).subtitleView.text=placement.subtitle
            val tags=placement.tags
            // The first tag serves as the image address, so tags ["a", "b"] give "a"; a null or
            // empty list gives an empty string.
            val url= if (!tags.isNullOrEmpty()) tags.get(0) else ""
            FallbackImageLoader.getInstance().loadImage((binding as NewsImageBinding).imageView,url)
            // This runs after the texts are set and the image load is started, and only when an
            // observer is present.
            placement.observer?.accept(contentLazy.value)
        }
    }
}
