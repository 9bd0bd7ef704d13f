package com.linker.core.path.prefix.lookup

import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.exception.HandlerException
import com.alibaba.android.arouter.exception.NoRouteFoundException
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Resolves a link's path to the route that it names: the path itself when ARouter has a page or service under it,
 * else an empty string (a path that names no group, such as "/x", too).
 */
class PrefixResolver private constructor() {

    fun resolve(path: String, callback: (String) -> Unit) {
        val found = try {
            LogisticsCenter.completion(ARouter.getInstance().build(path))
            path
        } catch (e: NoRouteFoundException) {
            ""
        } catch (e: HandlerException) {
            ""
        }
        callback(found)
    }

    companion object {
        private val resolver by lazy { PrefixResolver() }

        @JvmStatic
        fun getInstance(): PrefixResolver = resolver
    }
}
