/*
 * Does the same fragment hosting as the lottery screen, but entirely inside setupWindow: it colors
 * the status bar, looks up the route, then puts the fragment into android.R.id.content. Nothing
 * here overrides onCreate, so when this work runs depends on when BaseActivity calls setupWindow.
 */
package app.mirorio

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import app.base.AppComponentHolder.BaseActivity
import app.codec.base64.StringLookup
import app.fragment.FragmentBatch
import app.res.ResourceColors
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.facade.annotation.Route

/**
 * 刮刮乐活动主页面。
 * 该页面通过路由动态加载指定的 Fragment 作为主要内容。
 */
@Route(path = "/mirorio/pages/main")
class MirorioMainActivity : BaseActivity() {

    /**
     * 设置状态栏颜色，并通过 ARouter 加载目标 Fragment 到内容区域。
     */
    override fun setupWindow() {
        // 设置状态栏颜色
        val statusBarColor = ContextCompat.getColor(this, ResourceColors.colorStatusBar)
        window.statusBarColor = statusBarColor

        // 1. 使用 ARouter 构建目标路径并获取 Fragment
        val fragment = ARouter.getInstance()
            .build(StringLookup.lookup(byteArrayOf(), 244))
            .navigation() as Fragment

        // 2. 将获取到的 Fragment 放入 Activity 的内容区域
        val transaction = FragmentBatch(supportFragmentManager)
        // With a null tag the fragment can only be found by its container id.
        transaction.replace(android.R.id.content, fragment, null)
        // Allowing state loss means this commit is not rejected even if it comes after the
        // activity saved its state.
        transaction.commitAllowingStateLoss()
    }
}
