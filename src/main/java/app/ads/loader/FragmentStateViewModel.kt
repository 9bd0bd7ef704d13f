/*
 * Gives CacheRefresher the fragment-state config and store, plus a logger with a decoded tag.
 * FragmentLoadJob passes an instance of it to createFragment.
 */
package app.ads.loader

import app.ads.cache.CacheRefresher
import app.analytics.report.Log2
import guard.text.TextDecoder

class FragmentStateViewModel(factoryPages: Any) :
    CacheRefresher(factoryPages) {

    override fun readConfig() = PageCaches.FragmentStateConfig()

    override fun createStore() = PageCaches.FragmentStateStore()

    override fun createLogger() = Log2.logger(
        TextDecoder.decode(byteArrayOf(), 22)
    )
}
