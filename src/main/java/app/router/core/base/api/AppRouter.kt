package app.router.core.base.api

import com.alibaba.android.arouter.launcher.ARouter

/** The app's router (ARouter). */
object AppRouter {
    @JvmStatic
    fun get(): ARouter = ARouter.getInstance()
}
