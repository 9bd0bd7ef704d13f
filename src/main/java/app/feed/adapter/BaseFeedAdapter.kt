package app.feed.adapter

import app.news.hot.state.NewsQuery
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder

/** The item binder of the news lists' ad rows ([NewsQuery]): the subclass fills the holder in [bindViewHolder]. */
abstract class BaseFeedAdapter : ItemViewBinder<NewsQuery, RecyclerView.ViewHolder>() {

    abstract fun bindViewHolder(holder: RecyclerView.ViewHolder, item: Any)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: NewsQuery) {
        bindViewHolder(holder, item)
    }
}
