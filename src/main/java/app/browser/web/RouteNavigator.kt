/*
 * Both entry points lazily create the shared ServiceHolder singleton, store the RouteRequest in it
 * under a decoded key, then build a decoded ARouter path. navigate starts the page and returns
 * nothing. resolveService returns the navigation result cast to RouteService. In each, the holder
 * write comes before the navigation call.
 */
package app.browser.web

import android.content.Context
import app.common.core.base.arch.router.RouteService
import app.common.core.base.arch.router.context.RouterContext
import app.common.core.base.arch.store.ServiceHolder
import com.alibaba.android.arouter.launcher.ARouter
import app.codec.bytes.ByteStringDecoder
import com.alibaba.android.arouter.facade.Postcard
import app.codec.StringDecoder

/**
 * Opens browser routes through the app router, storing the request in
 * ServiceHolder before each navigation.
 */
object RouteNavigator {
    /**
     * Runs once, on first access to the object; both results are discarded.
     */
    init {
        StringDecoder.decode(byteArrayOf(), 54)
        StringDecoder.decode(byteArrayOf(), 1)
    }

    /**
     * Every field is a mutable JvmField; only path has no default.
     */
    data class RouteRequest(
        @JvmField var path: String,
        @JvmField var group: String = "",
        @JvmField var action: String = "",
        @JvmField var data: String = "",
        @JvmField var enabled: Boolean = false,
    ) {
        /** The page title, carried in [data] (the web toolbar's parameter). */
        val title: String get() = data
    }

    @JvmStatic
    fun navigate(context: Context?, route: RouteRequest) {
        // The holder is created lazily on first use.
        if (ServiceHolder.instance == null) {
            ServiceHolder.instance = ServiceHolder(null)
        }
        val holder = ServiceHolder.instance
        holder!!.put(StringDecoder.decode(byteArrayOf(), 55), route)

        // With a Context, navigation goes through RouterContext's router and base context. Without
        // one, it uses the global ARouter instance.
        if (context != null) {
            val routerContext = RouterContext(context)
            val path = StringDecoder.decode(byteArrayOf(), 22)
            val postcard: Postcard = routerContext.router.build(path)
            postcard.navigation(routerContext.baseContext)
        } else {
            val router = ARouter.getInstance()
            router.build(StringDecoder.decode(byteArrayOf(), 2)).navigation()
        }
    }

    @JvmStatic
    fun resolveService(route: RouteRequest): RouteService {
        if (ServiceHolder.instance == null) {
            ServiceHolder.instance = ServiceHolder(null)
        }
        val holder = ServiceHolder.instance
        // The key here comes from ByteStringDecoder, not from the StringDecoder used in navigate.
        holder!!.put(ByteStringDecoder.decode(byteArrayOf(), 144), route)
        val router = ARouter.getInstance()
        // A null or non-RouteService result makes this cast throw.
        return router.build(ByteStringDecoder.decode(byteArrayOf(), 150))
            .navigation() as RouteService
    }
}
