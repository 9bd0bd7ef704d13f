package app.news.feed.ui.list

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Scheduler

/** Where the list page's loads run. */
typealias AppSchedulers = app.analytics.report.AppSchedulers

/** rxjava's `subscribeOn` under the name the list page calls it. */
fun <T : Any> Observable<T>.oOOOo0oO(scheduler: Scheduler): Observable<T> = subscribeOn(scheduler)
