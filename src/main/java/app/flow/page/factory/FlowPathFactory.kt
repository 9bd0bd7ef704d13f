package app.flow.page.factory

import app.account.settings.RemoteConfig
import app.ad.flow.event.RedPackFactory
import app.ad.flow.fragment.FlowFragmentFactory
import app.ad.flow.loader.AdFragmentFactory
import app.ad.flow.loader.AdFragmentProvider
import app.flow.unlock.TempFlowProvider
import app.flow.unlock.UnlockFlowProvider
import com.tz.gg.appproxy.config.bean.FlowPath

/** Picks the flow page for a flow path by the path's style. */
object FlowPathFactory {

    /**
     * A flow step asked for by [pathConfig] (the server's rule: its name is the ad placement, its extra label the
     * page style, its path the steps) from the page [from]; [enabled] keeps the page on screen (sticky).
     */
    class FlowRequest(
        val pathConfig: RemoteConfig.UrlRule,
        val from: String,
        val senseParams: String = "",
        val enabled: Boolean = false
    ) {
        fun toFlowPath(): FlowPath =
            FlowPath(from, pathConfig.getExtraLabel(), pathConfig.getPath() ?: emptyList(), senseParams)
    }

    /** Styles of the flow pages that the rules name (the server's own names are not in this copy). */
    const val styleUnlock = "unlock"
    const val styleWeb = "web"
    const val styleRedPack = "redpack"
    const val styleUnlockTemp = "unlock_temp"
    const val styleAdContainer = "container"
    const val styleUnlockVideo = "unlock_video"
    const val styleNoPage = "no_page"
    const val stylePlaque = "plaque"

    /** The page for [request]'s style, or null when no page serves it. */
    @JvmStatic
    fun create(request: FlowRequest): FlowPage? = when (request.toFlowPath().style) {
        styleUnlock -> UnlockFlowProvider(request)
        styleWeb -> AdFragmentProvider(request)
        styleRedPack -> RedPackFactory(request)
        styleUnlockTemp -> TempFlowProvider(request)
        styleAdContainer -> FlowFragmentFactory(request)
        styleUnlockVideo -> app.ad.plaque.flow.FlowFragmentFactory(request)
        styleNoPage -> AdFragmentFactory(request)
        stylePlaque -> app.ad.plaque.flow.PlaqueFragmentFactory(request)
        else -> null
    }
}
