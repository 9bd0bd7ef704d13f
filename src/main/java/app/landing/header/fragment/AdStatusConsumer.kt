/*
 * Casts each result to a nullable AdStatus and discards it; other non-null types throw
 * ClassCastException.
 */
package app.landing.header.fragment

import app.cache.model.ResultCallback
import com.vellafen.api.biz.ad.entity.ad.AdStatus

object AdStatusConsumer : ResultCallback<Any?> {
    override fun accept(res: Any?) {
        // 只做类型转换，不处理广告状态
        val status = res as AdStatus?
    }
}
