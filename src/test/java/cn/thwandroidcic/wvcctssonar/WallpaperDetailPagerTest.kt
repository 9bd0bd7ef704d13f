package cn.thwandroidcic.wvcctssonar

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.wallpaper.info.listener.PageChangeListener
import com.mc.cpyr.module_wallpaper.view.widget.ViewPagerLayoutManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Robolectric

/**
 * J25's detail pager (`/wallpaper/detail` shows one wallpaper a page): each page that comes on screen is told to the
 * page listener, the page that settles alone on screen is selected (and marked as the last one), and a page leaving
 * while one stays is released.
 */
@RunWith(RobolectricTestRunner::class)
class WallpaperDetailPagerTest {
    @Test
    fun pagerTellsWhichWallpaperPageIsShown() {
        val context = Robolectric.buildActivity(Activity::class.java).setup().get()
        val calls = mutableListOf<String>()
        val pager = RecyclerView(context)
        val manager = ViewPagerLayoutManager(context)
        manager.pageSelectedListener = object : PageChangeListener {
            override fun onPageReleased() { calls += "released" }
            override fun onPageSelected(position: Int, isBottom: Boolean) { calls += "selected $position $isBottom" }
            override fun onPageChanged(isNext: Boolean, position: Int) { calls += "changed $isNext $position" }
        }
        pager.layoutManager = manager
        pager.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(
                View(parent.context).apply { layoutParams = RecyclerView.LayoutParams(100, 200) }) {}
            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}
            override fun getItemCount() = 3
        }
        context.setContentView(pager) // the manager binds to the list once it is on a window
        fun layout() {
            pager.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY))
            pager.layout(0, 0, 100, 200)
        }
        layout()
        assertEquals(listOf("changed true 0"), calls)
        calls.clear()

        pager.scrollToPosition(2)
        layout()
        manager.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE)
        assertEquals(listOf("changed true 2", "released", "selected 2 true"), calls)
    }
}
