package app.analytics.report

import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.schedulers.Schedulers

/** Where the config requests and the news list's loads run. */
object AppSchedulers {
    @JvmField
    val DEFAULT: Scheduler = Schedulers.io()

    /** [DEFAULT], as the news list page names it. */
    @JvmField
    val background: Scheduler = DEFAULT
}
