/*
 * Fetches one page of CPU content through a lazily built CpuAdLoader and turns each returned item
 * into a CpuNewsItem post. getPosts resolves the template id from placementId, configures the
 * loader's native manager, starts a load and queues a CpuAdSingle on the loader. The returned
 * Observable emits once that single receives the SDK's list. All calls on one instance share one
 * loader, so its page counter and pending queue carry across requests.
 */
package app.cpu.feed

import app.lib.text.codec.strings.StringCodec
import app.ad.ui.ApiHub
import app.ad.ui.Post
import app.module.data.remote.source.Tag
import app.ads.cpu.CpuAdLoader
import common.text.TextCodec
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function

import android.content.Context

import com.baidu.mobads.sdk.api.CPUAdRequest
import com.baidu.mobads.sdk.api.IBasicCPUData

abstract class AbstractCpuFeed(
        @JvmField val placementId: String,
        @JvmField val appContext: Context,
        @JvmField val appToken: String
) : ApiHub.AdSource2 {

    /**
     * cpu 广告接口
     */
    val holder: Lazy<CpuAdLoader> = lazy {
        CpuAdLoader(appContext, appToken)
    }
    private val requestHolder by holder
    @JvmField
    var adTemplateId = -1
    override fun getPosts(page: Int, size: Int): Observable<List<Post>> {
        val requestHolder = requestHolder
        // Resolved only once: "2045" gives 2045, "abc" gives 1022, and an empty placementId leaves
        // -1, so the next call tries again.
        if (adTemplateId == -1) {
            if (placementId.isNotEmpty()) {
                adTemplateId = placementId.toIntOrNull() ?: 1022
            }
        }
        val adTemplateId = adTemplateId
        FontSizeConsumer<Any>(CleanupViewHolder(this)).accept(null)
        val request = CPUAdRequest.Builder().apply {
            setLpFontSize(requestHolder.fontSize)
            setDownloadAppConfirmPolicy(1)
        }.build()
        requestHolder.nativeManager.setRequestParameter(request)
        // 10000 ms, a ten-second limit per load.
        requestHolder.nativeManager.setRequestTimeoutMillis(10000)
        val adSingle = CpuAdLoader.CpuAdSingle()
        //请求广告接口
        requestHolder.nativeManager.loadAd(++requestHolder.pageIndex, adTemplateId, true)
        // The pending list is locked on itself, so whatever completes these singles must lock the
        // same list.
        synchronized(requestHolder.pendingRequests) {
            requestHolder.pendingRequests.add(adSingle)
        }
        requestHolder.getLogger().log(TextCodec.decode(byteArrayOf(), 63) + adSingle.hashCode())
        return adSingle.map(object : Function<List<IBasicCPUData>, List<Post>> {
            override fun apply(adList: List<IBasicCPUData>): List<Post> {
                // 点击回调持有的是本转换对象
                val mapper = this
                //移除该类型的数据
                val realAdList: List<IBasicCPUData> = adList.filter { cpuInfo: IBasicCPUData -> cpuInfo.type != StringCodec.decode(byteArrayOf(), 91) }

                //数据转换为列表项
                return realAdList.map<IBasicCPUData, Post> { cpuInfo: IBasicCPUData ->
                    CpuNewsItem().apply {
                        //广告数据
                        cpuData = cpuInfo
                        // 点击地址不能为空
                        val contentClickUrl: String = cpuInfo.contentClickUrl
                        val pic = cpuInfo.imageUrls
                        val smallPicList: List<String>? = cpuInfo.smallImageUrls
                        // Only size > 2 decides. Three or more small images give the first three.
                        // Otherwise the first large image is used, or the thumbnail when there is
                        // none, so two small images and one large image give one tag.
                        if (smallPicList != null && smallPicList.isNotEmpty() && smallPicList.size > 2) {
                            tags = listOf(smallPicList[0], smallPicList[1], smallPicList[2])
                        } else {
                            if (pic?.isNotEmpty() == true) {
                                tags = listOf(pic[0])
                            } else {
                                tags = listOf(cpuInfo.thumbUrl)
                            }
                        }
                        title = cpuInfo.title
                        timestamp = ""
                        // Each recognized type sets author, update time and content. The last one
                        // uses the brand name, with a fixed fallback when it is null or empty. Any
                        // other type keeps the empty timestamp set above.
                        if (TextCodec.decode(byteArrayOf(), 135) == cpuInfo.type) {
                            userName = cpuInfo.author
                            timestamp = cpuInfo.updateTime
                            content = StringCodec.decode(byteArrayOf(), 165)
                        } else if (TextCodec.decode(byteArrayOf(), 151) == cpuInfo.type) {
                            userName = cpuInfo.author
                            timestamp = cpuInfo.updateTime
                            content = TextCodec.decode(byteArrayOf(), 226)
                        } else if (StringCodec.decode(byteArrayOf(), 89) == cpuInfo.type) {
                            userName = cpuInfo.author
                            timestamp = cpuInfo.updateTime
                            content = TextCodec.decode(byteArrayOf(), 23)
                        } else if (StringCodec.decode(byteArrayOf(), 70) == cpuInfo.type) {
                            userName = cpuInfo.brandName.takeIf {
                                !it.isNullOrEmpty()
                            } ?: StringCodec.decode(byteArrayOf(), 32)
                            timestamp = StringCodec.decode(byteArrayOf(), 7)
                            content = TextCodec.decode(byteArrayOf(), 43)
                        }
                        // Every post from this page gets its own action, all holding the same
                        // mapper.
                        viewHolder = ItemClickAction(mapper)
                    }
                }
            }
        })
    }

    override val tags: Observable<List<Tag>> get() {
        // Tags come from the channel-list delegate that CpuFeedImpl creates.
        return (this as CpuFeedImpl).delegate.tags
    }
}
