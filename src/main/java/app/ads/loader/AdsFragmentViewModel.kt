/*
 * Gives CacheRefresher the ads-fragment config and store, plus a logger whose tag comes from
 * Base64Decoder applied to an inline byte array.
 */
package app.ads.loader

import app.ads.cache.CacheRefresher
import app.analytics.report.Log2
import app.codec.base64.Base64Decoder

class AdsFragmentViewModel(factoryLazy: Any) :
    CacheRefresher(factoryLazy) {

    override fun readConfig() = PageCaches.AdsFragmentConfig()

    override fun createStore() = PageCaches.AdsFragmentStore()

    override fun createLogger() = Log2.logger(
        Base64Decoder.decode(byteArrayOf(),
            191)
    )
}
