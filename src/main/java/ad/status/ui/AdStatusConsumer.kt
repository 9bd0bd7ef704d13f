/*
 * Runs the stored action only for a non-null AdStatus whose ordinal is 6; null and every other
 * value are ignored.
 */
package ad.status.ui

import app.cache.model.ResultCallback
import com.vellafen.api.biz.ad.entity.ad.AdStatus

class AdStatusConsumer(val action: () -> Unit) : ResultCallback<AdStatus?> {
    override fun accept(`object`: AdStatus?) {
        if (`object` != null && `object`.ordinal == 6) {
            action()
        }
    }
}
