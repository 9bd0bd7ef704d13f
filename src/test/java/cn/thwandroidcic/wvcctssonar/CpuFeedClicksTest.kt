package cn.thwandroidcic.wvcctssonar

import android.view.View
import androidx.fragment.app.FragmentActivity
import app.ad.ui.BaseItem
import app.ad.ui.ImageLoadTarget
import app.ad.ui.TabBinder
import app.cpu.feed.ClickDispatcher
import app.cpu.feed.CpuAdItem
import app.cpu.feed.CpuFeedImpl
import app.cpu.feed.ItemClickAction
import app.cpu.feed.CpuNewsItem
import app.speed.ui.SpeedViewModel
import com.baidu.mobads.sdk.api.CpuLpFontSize
import com.baidu.mobads.sdk.api.IBasicCPUData
import com.baidu.mobads.sdk.api.NativeCPUManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import android.os.Looper

/**
 * The Baidu CPU feed (app/cpu/feed): the feed loads a page of the SDK stand-in's items as posts through the Baidu
 * loader (app.ads.cpu.CpuAdLoader), and gives the channel list; an item from the SDK stand-in shows the post's title, reports its impression when the row shows it, and a tap
 * goes through the feed's click dispatcher to the item's own click handler and then to the SDK; any other row's
 * tap goes on to the list's binder.
 */
@RunWith(RobolectricTestRunner::class)
class CpuFeedClicksTest {

    @Test fun cpuFeedItemReportsItsImpressionAndItsClickToTheSdk() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val loaded = ArrayList<IBasicCPUData>()
        NativeCPUManager(activity, "a1", object : NativeCPUManager.CPUAdListener {
            override fun onAdLoaded(list: List<IBasicCPUData>) { loaded.addAll(list) }
            override fun onAdError(msg: String?, code: Int) {}
            override fun onDisLikeAdClick(position: Int, reason: String?) {}
            override fun onVideoDownloadSuccess() {}
            override fun onVideoDownloadFailed() {}
            override fun onExitLp() {}
            override fun onLpCustomEventCallBack(data: HashMap<String, Any>?) {}
        }).loadAd(1, 1022, true)
        shadowOf(Looper.getMainLooper()).idle()

        val reports = ArrayList<String>()
        val row = View(activity)
        loaded.single().registerViewForInteraction(row, listOf(row), null, object : IBasicCPUData.CpuNativeStatusCB {
            override fun onAdStatusChanged(type: String?, progress: Int) {}
            override fun onNotifyPerformance(message: String) { reports.add(message) }
            override fun onPermissionShow() {}
            override fun onPermissionClose() {}
            override fun onAdDownloadWindowShow() {}
            override fun onPrivacyClick() {}
            override fun onPrivacyLpClose() {}
        })
        val tapped = ArrayList<View>()
        val news = CpuNewsItem().apply {
            cpuData = loaded.single()
            title = "Cpu news"
            viewHolder = androidx.core.util.Consumer { tapped.add(it) }
        }
        val item = CpuAdItem("cpu", news)
        assertEquals("Cpu news", item.title)

        item.onClick(row)
        ClickDispatcher(null).bind(item, row)
        assertEquals(listOf("impression", "click"), reports)
        assertSame(row, tapped.single())

        val other = object : BaseItem("post") {
            override val title: CharSequence = "Post"
            override val subtitle: CharSequence = ""
            override val icon: CharSequence = ""
            override val children = emptyList<ImageLoadTarget>()
        }
        val bound = ArrayList<BaseItem>()
        ClickDispatcher(TabBinder { mainItem, _ -> bound.add(mainItem) }).bind(other, row)
        assertSame(other, bound.single())
    }

    /** The feed's font size: each page request takes the landing-page size of the text-size level in force. */
    @Test fun cpuFeedRequestsFollowTheTextSizeLevel() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val feed = CpuFeedImpl("1022", activity, "a1")
        try {
            SpeedViewModel.instance.setScale(3) // the text-size dialog's largest level
            feed.getPosts(1, 10)
            assertEquals(CpuLpFontSize.XX_LARGE, feed.holder.value.fontSize)
            SpeedViewModel.instance.setScale(1)
            feed.getPosts(2, 10)
            assertEquals(CpuLpFontSize.LARGE, feed.holder.value.fontSize)
        } finally {
            SpeedViewModel.instance.setScale(2)
        }
    }

    @Test fun cpuFeedLoadsAPageOfSdkItemsAsPosts() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val feed = CpuFeedImpl("1022", activity, "a1")
        val pages = feed.getPosts(1, 10).test()
        shadowOf(Looper.getMainLooper()).idle()

        val post = pages.values().single().single() as CpuNewsItem
        assertTrue(post.viewHolder is ItemClickAction)
        // The stand-in's item has no pictures: the post shows its thumbnail address (empty) as its one image.
        assertEquals(listOf(""), post.imageUrls)
        pages.assertComplete()

        val reports = ArrayList<String>()
        val row = View(activity)
        post.cpuData.registerViewForInteraction(row, listOf(row), null, object : IBasicCPUData.CpuNativeStatusCB {
            override fun onAdStatusChanged(type: String?, progress: Int) {}
            override fun onNotifyPerformance(message: String) { reports.add(message) }
            override fun onPermissionShow() {}
            override fun onPermissionClose() {}
            override fun onAdDownloadWindowShow() {}
            override fun onPrivacyClick() {}
            override fun onPrivacyLpClose() {}
        })
        ClickDispatcher(null).bind(CpuAdItem("cpu", post), row)
        assertEquals(listOf("click"), reports)

        assertEquals(12, feed.tags.blockingFirst().size)
    }
}
