package app.news.feed.ui.list

import app.ad.ui.AdViewBinder
import app.ad.ui.BaseItem
import app.ad.ui.ImageLoadTarget
import app.ad.ui.Post

/** One news row of the feed list: its title, source, date, link and images; [video] marks a video post. */
class FeedItem(
        override val title: CharSequence,
        val source: String,
        val date: String,
        val url: String,
        val images: List<String>,
        val video: Boolean = false,
) : BaseItem(source) {
    override val subtitle: CharSequence get() = date
    override val icon: CharSequence get() = source
    override val hint: String get() = url
    override val children: List<AdViewBinder> get() = images.map { ImageLoadTarget(it) }

    companion object {
        /** A post of the feed service as a row: its tags are its images, its content its link. */
        fun of(post: Post): FeedItem {
            post.process()
            return FeedItem(post.title, post.userName, post.formattedDate, post.content ?: "", post.tags ?: emptyList())
        }
    }
}
