package app.news.feed.ui.list

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.embed.feed.model.EmbeddedItem
import app.embed.feed.view.binder.EmbeddedItemBinder
import app.news.feed.ui.list.databinding.NfIncNewsFeedListBinding
import com.drakeet.multitype.MultiTypeAdapter

private fun HostFragment.listModel(): HostViewModel =
        ViewModelProvider(this, viewModelFactory).get(HostViewModel::class.java)

private fun HostFragment.listAdapter(): MultiTypeAdapter =
        (viewOf as NfIncNewsFeedListBinding).recyclerView.adapter as MultiTypeAdapter

/** A row tap, handed to the page. */
class ItemClickCallback(private val host: ItemClickDelegate) {
    fun onClick(item: FeedItem, view: View) = host.onItemClick(item, view)
}

/** An embedded row that shows counts for the page's session. */
class EmbeddedItemCallback(private val host: HostFragment) : EmbeddedItemBinder.Callback {
    override fun onShown(item: EmbeddedItem) = host.controller.onItemShown()
}

/** Pull to refresh: the first page again. */
class RefreshListener(private val host: HostFragment) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() = host.listModel().loadPages(true)
}

/** At the end of the list the next page is asked for. */
class ScrollListener(view: RecyclerView, private val host: HostFragment, private val adapter: MultiTypeAdapter) :
        RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (dy > 0 && adapter.itemCount > 0 && !recyclerView.canScrollVertically(1)) {
            host.listModel().loadPages(false)
        }
    }
}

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
