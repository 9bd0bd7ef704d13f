package app.analytics.report

import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.schedulers.Schedulers

/** Where the config requests run. */
object AppSchedulers {
    @JvmField
    val DEFAULT: Scheduler = Schedulers.io()
}
