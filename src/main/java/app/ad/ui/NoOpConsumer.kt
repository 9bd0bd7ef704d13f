package app.ad.ui

import ad.view.model.AdRecord
import app.cache.model.ResultCallback

// Accepts every record and does nothing with it.
object NoOpConsumer : ResultCallback<AdRecord<*>> {
    override fun accept(event: AdRecord<*>) {
    }
}
