/*
 * Prepares each delivered ad slot by giving it a new SimpleAdViewHolder as its fallback and
 * tagging it with the session's extra key and value.
 */
package app.ads.callback

import app.ad.pool.AdSlot
import ads.nativead.templates.SimpleAdViewHolder
import app.cache.model.ResultCallback

/**
 * 为广告位设置默认视图，并写入会话中的参数
 */
class TaskDataResponse<T>(private val host: ActivityFlowController) : ResultCallback<Any?> {

    override fun accept(o: Any?) {
        val item = o as AdSlot
        item.fallback = SimpleAdViewHolder()
        item.putExtra(host.session.extraKey, host.session.extraValue)
    }
}
