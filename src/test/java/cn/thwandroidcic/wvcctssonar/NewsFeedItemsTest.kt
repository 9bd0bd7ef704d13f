package cn.thwandroidcic.wvcctssonar

import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ad.ui.BaseItem
import app.ad.ui.ImageLoadTarget
import app.codec.StringDecoder
import app.core.text.ParserUtils
import app.feed.adapter.ClickListener
import app.feed.adapter.FeedAdapter
import app.feed.adapter.FeedVideoAdapter
import app.feed.adapter.ItemTypeResolver
import app.feed.adapter.NewFeedAdAdapter
import app.feed.adapter.NewsFeedAdapter
import app.feed.adapter.ViewTypeSelector
import com.drakeet.multitype.MultiTypeAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The news feed's post rows (app/feed/adapter; the lists that register them, NewsSingleFragment's, are not yet in
 * the build): a post's type (its footer, compared with hidden names) picks its row, a post with several images
 * takes the three-image row; that row shows the post's title, source and time, one image per picture (the rest
 * hidden), and a tap hands the post to the list's listener.
 */
@RunWith(RobolectricTestRunner::class)
class NewsFeedItemsTest {
    private class Post(label: String, pictures: Int, override val footer: String = "") : BaseItem(label) {
        override val title: CharSequence = label
        override val subtitle: CharSequence = "10:00"
        override val icon: CharSequence = "Daily"
        override val children = List(pictures) { ImageLoadTarget("") }
    }

    @Test fun newsFeedRowsFollowThePostTypeAndShowThePost() {
        val selector = ViewTypeSelector(ItemTypeResolver())
        assertEquals(NewsFeedAdapter::class, selector(0, Post("three", 3)))
        assertEquals(NewFeedAdAdapter::class, selector(0, Post("ad", 1, StringDecoder.ByteStringDecoder(byteArrayOf(), 183))))
        assertEquals(FeedAdapter::class, selector(0, Post("image", 1, StringDecoder.ByteStringDecoder(byteArrayOf(), 202))))
        assertEquals(FeedVideoAdapter::class, selector(0, Post("video", 1, ParserUtils.decodeBase64WithKey(byteArrayOf(), 179))))

        val tapped = ArrayList<BaseItem>()
        val adapter = MultiTypeAdapter()
        adapter.register(BaseItem::class.java, NewsFeedAdapter(object : ClickListener {
            override fun onItemClick(item: BaseItem, view: View) { tapped.add(item) }
        }))
        val post = Post("Rain tomorrow", 2)
        adapter.items = listOf(post)
        val row = firstRow(adapter)
        assertEquals("Rain tomorrow", row.findViewById<TextView>(R.id.title).text.toString())
        assertEquals("Daily", row.findViewById<TextView>(R.id.from).text.toString())
        assertEquals("10:00", row.findViewById<TextView>(R.id.date).text.toString())
        assertEquals(View.VISIBLE, row.findViewById<View>(R.id.image2).visibility)
        assertEquals(View.INVISIBLE, row.findViewById<View>(R.id.image3).visibility)
        row.performClick()
        assertSame(post, tapped.single())
    }

    /** A post without pictures in the one-image row shows no image. */
    @Test fun anImageRowWithoutPicturesShowsNoImage() {
        val adapter = MultiTypeAdapter()
        adapter.register(Any::class.java, FeedAdapter(object : ClickListener {
            override fun onItemClick(item: BaseItem, view: View) {}
        }))
        adapter.items = listOf(Post("No picture", 0))
        assertEquals(View.INVISIBLE, firstRow(adapter).findViewById<View>(R.id.image1).visibility)
    }

    private fun firstRow(adapter: MultiTypeAdapter): View {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val list = RecyclerView(activity)
        list.layoutManager = LinearLayoutManager(activity)
        list.adapter = adapter
        activity.setContentView(list)
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        return list.findViewHolderForAdapterPosition(0)!!.itemView
    }
}
