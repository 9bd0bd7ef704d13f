package ad.cache

import app.codec.base64.Base64Decoder
import app.ad.loader.DefaultTitleProvider
import app.ad.loader.ViewConfig
import adsdk.core.api.base.log.log
import adsdk.core.impl.ad.loader.request.AdLoaderRequest
import app.ad.queue.QueueHolder
import adsdk.support.utils.ext.delegate.lazyinit.lazyValue
import com.vellafen.apiimpl.ad.entity.AdStatus
import app.codec.StringDecoder
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean

class AdCache private constructor() {
    companion object {
        val INSTANCE : AdCache by lazyValue { AdCache() }

        init {
            StringDecoder.decode(byteArrayOf(), 215)
        }
    }

    @JvmField
    val map = ConcurrentHashMap<String, AdLoader>()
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
        ViewConfig.INSTANCE.filters.forEach {
            if (it.apply(request.session)) {
                DefaultTitleProvider.HttpException2.log(
                    Base64Decoder.decode(byteArrayOf(), 178),
                    Base64Decoder.decode(byteArrayOf(), 42) + request.session,
                )
                return false
            }
        }
        return true
    }

    fun obtainAdLoader(request: AdLoaderRequest) : AdLoader? {
        val tag = request.session.tag
        if (tag.isEmpty()) {
            return null
        }

        synchronized(this) {
            var loader = map[tag]
            if (loader == null) {
                loader = AdLoader(tag)
                map[tag] = loader
            }
            return loader
        }
    }

    @Synchronized
    fun loadQueue() {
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

            val loader: AdLoader = obtainAdLoader(request) ?: continue
            loader.holder.queue.add(request)
            loader.loadQueue(false)
        }
        loading.set(false)
    }
}
