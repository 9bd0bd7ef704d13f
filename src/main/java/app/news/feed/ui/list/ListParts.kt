package app.news.feed.ui.list

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import android.view.View
import androidx.lifecycle.Observer
import app.embed.feed.model.EmbeddedItem
import app.embed.feed.view.binder.EmbeddedItemBinder
import app.news.feed.ui.list.databinding.NfIncNewsFeedListBinding
import com.drakeet.multitype.MultiTypeAdapter

private fun HostFragment.listAdapter(): MultiTypeAdapter =
        (viewOf as NfIncNewsFeedListBinding).recyclerView.adapter as MultiTypeAdapter

/** A row tap, handed to the page: the feed's click forwarder. */
typealias ItemClickCallback = app.ad.ui.ItemClickForwarder

/** An embedded row that shows counts for the page's session. */
class EmbeddedItemCallback(private val host: HostFragment) : EmbeddedItemBinder.Callback {
    override fun onShown(item: EmbeddedItem) = host.controller.onItemShown()
}

/** Pull to refresh, and the list's scroll callback: the feed's own listeners. */
typealias RefreshListener = app.ad.ui.RefreshListener
typealias ScrollListener = app.ad.ui.ScrollListener

/** The first page's state on the list: the refresh spinner and the rows. */
class LoadStateObserver(private val host: HostFragment, private val adapter: MultiTypeAdapter) : Observer<HostViewModel.PageState> {
    override fun onChanged(value: HostViewModel.PageState) {
        val refreshLayout = (host.viewOf as NfIncNewsFeedListBinding).refreshLayout
        refreshLayout.isRefreshing = value.loading
        val items = value.items ?: return
        adapter.items = items
        adapter.notifyDataSetChanged()
    }
}

/** A further page is put after the rows shown. */
class ListMapper(private val host: HostFragment) : Observer<List<FeedItem>> {
    override fun onChanged(value: List<FeedItem>) {
        val adapter = host.listAdapter()
        val start = adapter.items.size
        adapter.items = adapter.items + value
        adapter.notifyItemRangeInserted(start, value.size)
    }
}

/** A one-pixel line of one colour between rows. */
class LineDrawable(color: Int) : Drawable() {
    private val paint = Paint().apply { this.color = color }

    override fun draw(canvas: Canvas) = canvas.drawRect(bounds, paint)

    override fun getIntrinsicHeight(): Int = 1

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.OPAQUE
}
