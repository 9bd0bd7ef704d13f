package app.wallpaper.detail.ui

import app.cache.model.ResultCallback
import com.vellafen.api.biz.ad.entity.ad.AdStatus

class AdStatusConsumer<T> constructor(val callback: () -> Unit) : ResultCallback<AdStatus> {

    override fun accept(t: AdStatus) {
        // Only the status at ordinal 6 triggers the callback
        if (t != null && t.ordinal == 6) {
            callback()
        }
    }
}
