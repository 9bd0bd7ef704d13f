package app.common.core.base.arch.router.context

import android.content.Context
import com.alibaba.android.arouter.launcher.ARouter

/** The router as seen from a context: navigations built on [router] start from [baseContext]. */
class RouterContext(val baseContext: Context) {
    val router: ARouter
        get() = ARouter.getInstance()
}
