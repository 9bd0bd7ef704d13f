package app.ads.loader

import app.account.settings.RemoteConfig
import app.crash.Log2
import app.core.pipe.ImageProxy

/** Opens the flow page of [request], asked for by the page [src] through [imageProxy] (see [load]). */
class PipeAdLoader(
    private val request: ImageProxy.AdCapability,
    private val src: String,
    private val imageProxy: ImageProxy
) {
    val logger: Log2.ClickEvent = Log2.logger(PipeAdLoader::class.java.simpleName)

    suspend fun loadFragment(): Any? = load(request, src, imageProxy, PageCaches)
}

/** The rule's name (its placement), as the page loader reads it. */
internal val RemoteConfig.UrlRule.name: String get() = getName()
