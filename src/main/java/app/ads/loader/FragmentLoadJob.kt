/*
 * Loads an ad page for one requested capability by building a flow page, creating its fragment,
 * launching it through LaunchBuilder, and then refreshing the page cache in the background. If
 * either the page or the fragment comes back null, the load logs an error and throws AdsException,
 * using a different code for each failure.
 */
package app.ads.loader

import app.ads.scope.AdScopes
import app.base.di.AppComponents
import app.codec.base64.Base64Decoder
import guard.text.TextDecoder
import app.core.pipe.ImageProxy
import app.flow.page.factory.FlowPathFactory
import app.navigation.launch.LaunchActions
import app.navigation.launch.LaunchBuilder
import com.tz.gg.pipe.AdsException
import kotlinx.coroutines.launch

suspend fun PipeAdLoader.load(
    request: ImageProxy.AdCapability,
    src: String,
    imageProxy: ImageProxy,
    pageCaches: PageCaches.Companion,
) {
    // key is true only when the session key equals the decoded constant, and it is passed into the
    // flow request.
    val key = imageProxy.getSessionKey() == Base64Decoder.decode(byteArrayOf(), 185)
    val flowPage = FlowPathFactory.create(
        FlowPathFactory.FlowRequest(request, LaunchActions.defaultAction, src, key)
    )
    // A null page stops the load with code 51, which keeps it apart from code 61, used when
    // fragment creation fails.
    if (flowPage == null) {
        logger.error(
            TextDecoder.decode(byteArrayOf(), 38) + request.name + TextDecoder.decode(byteArrayOf(), 32)
        )
        throw AdsException(51, TextDecoder.decode(byteArrayOf(), 125) + request.name)
    }
    val loaded = flowPage.createFragment(request, FragmentStateViewModel(request)) ?: run {
        logger.error(
            TextDecoder.decode(byteArrayOf(), 209) + request.name + TextDecoder.decode(byteArrayOf(), 63)
        )
        throw AdsException(61, TextDecoder.decode(byteArrayOf(), 108) + request.name)
    }
    val prefix = TextDecoder.decode(byteArrayOf(), 189) + request.name + ' '
    // Inline-encoded message suffix, decoded by chained XOR.
    val suffix = byteArrayOf()
    // The loop walks down from the last index, so each byte is XORed with its predecessor before
    // that predecessor changes. Index 0 is handled after the loop.
    var i = 17
    while (i >= 1) {
        suffix[i] = (suffix[i].toInt() xor suffix[i - 1].toInt()).toByte()
        i--
    }
    suffix[0] = (suffix[0].toInt() xor 155).toByte()
    logger.info(prefix + String(suffix, Charsets.UTF_8))
    // The builder is created from the application instance, and the page configures it before
    // start() is called.
    val builder = LaunchBuilder(AppComponents.baseAppComponent.application(), loaded)
    builder.setAction(LaunchActions.defaultAction)
    flowPage.configure(builder)
    builder.start()
    // The refresh runs in its own coroutine, so load returns without waiting for it.
    AdScopes.get().scope.launch {
        pageCaches.repository.refresh(false)
    }
}
