/*
 * Receives ad status callbacks, including null statuses, and discards them.
 */
package app.scenes.landing.content

import app.cache.model.ResultCallback
import com.vellafen.api.biz.ad.entity.ad.AdStatus

object AdStatusConsumer:ResultCallback<AdStatus?> {
    override fun accept(t: AdStatus?) {
      // 忽略广告加载状态
    }
}
