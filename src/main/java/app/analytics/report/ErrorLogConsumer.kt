package app.analytics.report

import io.reactivex.rxjava3.functions.Consumer

/** Logs a failed config request. */
object ErrorLogConsumer : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        OnlineConfig.logger.error(e.toString(), e)
    }
}
