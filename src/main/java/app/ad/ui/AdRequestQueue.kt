package app.ad.ui

import OO0OO00.o0o000O0.o0o000O0.oooOoO0O.oOOOo

/**
 * 广告请求队列：把一批请求加入队列，并异步执行。
 */
object AdRequestQueue : (List<AdRequest>) -> Any {

    override fun invoke(requests: List<AdRequest>): Any {
        if (requests.isEmpty()) return Unit

        val queue = ByteStrings.requestQueue
        synchronized(queue) {
            queue.add(requests)

            if (requests.isNotEmpty()) {
                val requestTask = AdRequestTask(requests)
                val observable = OO0OO00.o0o000O0.o0o000O0.ooO0oo0O.ooO0oo0O.oOOOo.oOOOo(requestTask)
                    .ooO0oO(oOOOo.o0ooOO00_3)
                OO0OO00.o0o000O0.o0o000O0.ooOOoo0O.o0o000O0.ooOOoo0O(observable, null, null, QueuedRequestHandler, 3)
            }
        }
        return Unit
    }
}
