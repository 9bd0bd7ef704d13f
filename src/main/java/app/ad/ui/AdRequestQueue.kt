/*
 * Adds each non-empty batch of ad requests to the shared ByteStrings.requestQueue under its lock.
 * It then runs an AdRequestTask for that batch on the IO scheduler and hands each emission to
 * QueuedRequestHandler.
 */
package app.ad.ui

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * 广告请求队列：把一批请求加入队列，并异步执行。
 */
object AdRequestQueue : (List<AdRequest>) -> Any {

    override fun invoke(requests: List<AdRequest>): Any {
        if (requests.isEmpty()) return Unit

        val queue = ByteStrings.requestQueue
        // Holding the queue's monitor keeps additions from concurrent callers one at a time.
        synchronized(queue) {
            queue.add(requests)

            if (requests.isNotEmpty()) {
                val requestTask = AdRequestTask(requests)
                val observable = Observable.create(requestTask)
                    .subscribeOn(Schedulers.io())
                observable.subscribeBy(onNext = QueuedRequestHandler)
            }
        }
        return Unit
    }
}
