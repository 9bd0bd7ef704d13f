/*
 * Shows placements as text rows with a label, a URL and a subtitle, inflating news_item_news for
 * each holder. Each bind fills the three texts and then passes the holder's ViewSet to the
 * placement's observer when one is set.
 */
package app.prirotor.click

import app.modules.news.feed.R
import app.modules.news.feed.databinding.Cache2
import app.ui.model.Placement
import app.ui.model.ViewSet
import app.ui.base.binding.BaseBindingAdapter
import app.core.base.util.ext.delegate.createLazy

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

/**
 * A adapter for the list of text news
 *
 * @param channel the id of the channel
 */
class TextNewsAdapter(val channel: String) : BaseBindingAdapter<Placement>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup) = TextNewsViewHolder(
        inflater.inflate(R.layout.news_item_news, parent, false)
    )

    inner class TextNewsViewHolder(itemView: View) : BindingViewHolder<Placement, Cache2>(itemView) {
        /**
         * The tracker rule of the view
         */
        val lazyState by createLazy {
            // Built from the channel, the root view and the three text views, with an empty second
            // list, the same shape the image adapter uses.
            ViewSet(
                channel,
                itemView.rootView,
                arrayListOf((binding as Cache2).tvLabel, (binding as Cache2).tvUrl, (binding as Cache2).tvSubtitle),
                arrayListOf()
            )
        }

        override fun bind(item: Placement) {
            (binding as Cache2).tvLabel.text = item.label
            (binding as Cache2).tvUrl.text = item.url
            (binding as Cache2).tvSubtitle.text = item.subtitle
            // Called only after all three texts are set; a null observer skips it.
            item.observer?.accept(lazyState)
        }
    }

}
