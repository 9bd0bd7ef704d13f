/*
 * Binds native ad items in a feed list. Each holder wraps its FrameLayout in a GroupHost. On the
 * first bind of a data item, an ad is loaded into that host and the returned record is cached on
 * the item. Later binds reuse the cached record rather than loading again. Status updates flow
 * back through NativeAdConsumer to statusCallback.
 */
package app.ad.ui.feed.delegate

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import app.cache.model.ResultCallback
import app.ad.loader.AdLoader
import app.host.GroupHost
import app.host.HostFactory
import app.ad.ui.R
import app.state.pair.KeyedValue
import app.widget.adapter.BaseFeedAdapter
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import androidx.lifecycle.LifecycleOwner
import libs.render.factory.DefaultViewFactory as DefaultAdViewFactory

/**
 * 列表中的原生广告项
 */
class NativeAdDelegate(
    val hostBus: LifecycleOwner,
    val statusCallback: ResultCallback<AdStatus>
) :
    BaseFeedAdapter<KeyedValue, NativeAdDelegate.NativeAdHolder>() {

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): NativeAdHolder {
        return NativeAdHolder(inflater.inflate(R.layout.ad_item_native_ad, parent, false))
    }

    override fun bind(viewHolder: NativeAdHolder, keyedValue: KeyedValue) {
        val record = keyedValue.cache
        if (record == null) {
            // 首次绑定时加载广告并缓存到数据项上
            keyedValue.cache = AdLoader.getInstance().loadAd(
                keyedValue.label,
                viewHolder.host,
                hostBus,
                (keyedValue.value ?: DefaultAdViewFactory()),
                listener = NativeAdConsumer(this)
            )
        } else {
            // A recycled item may land in a different holder, so the cached record is pointed at
            // this holder's host. The default view factory is used when the item has none.
            record.onEvent(
                viewHolder.host,
                keyedValue.value ?: DefaultAdViewFactory()
            )
        }
    }

    class NativeAdHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val adLayout: FrameLayout = itemView.findViewById(R.id.item_ad_layout)
        /**
         * The host is created once per holder, so every bind into this holder reuses the same
         * layout.
         */
        val host: GroupHost = HostFactory.create(adLayout)

    }
}
