/*
 * Routes ad load requests to one loader per session tag. load() reports the start status and puts
 * the request on a shared queue, then loadQueue() drains that queue. Each drained request is first
 * checked against the configured handlers; a rejected request reports a failure status. Any other
 * request goes to the AdLoadController cached in map under its tag, which gets the request on its
 * own queue and is then started.
 */
package ad.cache

import app.codec.base64.Base64Decoder
import app.ad.loader.DefaultTitleProvider
import app.ad.loader.ViewConfig
import logging.log
import ad.loader.impl.AdLoaderContract as AdLoaderRequest
import app.ad.queue.QueueHolder
import com.vellafen.apiimpl.ad.entity.AdStatus
import app.codec.StringDecoder
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean

class AdCache private constructor() {
    companion object {
        val INSTANCE : AdCache by lazy { AdCache() }

        init {
            StringDecoder.decode(byteArrayOf(), 215)
        }
    }

    @JvmField
    val map = ConcurrentHashMap<String, AdLoadController>()
    @JvmField
    val holder = QueueHolder<AdLoaderRequest>()
    @JvmField
    var loading = AtomicBoolean(false)

    fun load(request: AdLoaderRequest) {
        request.reportStatus(AdStatus.LOAD_START)
        holder.queue.add(request)
        loadQueue()
    }

    // Returns false as soon as one of the configured filters matches the request's session.
    fun checkUpAdLoader(request: AdLoaderRequest) : Boolean {
        ViewConfig.get().handlers.forEach {
            if (it.check(request.getSession())) {
                DefaultTitleProvider.log(
                    Base64Decoder.decode(byteArrayOf(), 178),
                    Base64Decoder.decode(byteArrayOf(), 42) + request.getSession(),
                )
                return false
            }
        }
        return true
    }

    /**
     * Returns null for an empty tag, so loadQueue drops that request without reporting any status.
     * Looking up and creating the controller under one lock keeps two threads from making two
     * controllers for the same tag.
     */
    fun obtainAdLoader(request: AdLoaderRequest) : AdLoadController? {
        val tag = request.getSession().tag
        if (tag.isEmpty()) {
            return null
        }

        synchronized(this) {
            var loader = map[tag]
            if (loader == null) {
                loader = AdLoadController(tag)
                map[tag] = loader
            }
            return loader
        }
    }

    @Synchronized
    fun loadQueue() {
        // The monitor is reentrant, so a same-thread call that comes back here, such as one from
        // loader.start or a status callback calling load(), returns at once. The outer loop then
        // polls the request that call added.
        if (loading.get()) {
            return
        }

        loading.set(true)

        while (true) {
            val request: AdLoaderRequest = holder.queue.poll() ?: break

            if (!checkUpAdLoader(request)) {
                request.reportStatus(AdStatus.LOAD_FAILED)
                continue
            }

            val loader: AdLoadController = obtainAdLoader(request) ?: continue
            loader.queueHolder.queue.add(request)
            loader.start(false)
        }
        loading.set(false)
    }
}
