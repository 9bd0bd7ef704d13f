/*
 * Handles a click by navigating to an ARouter route, then closing the activity that hosts the
 * guide dialog.
 */
package app.cleanup.dialog

import com.alibaba.android.arouter.launcher.ARouter
import android.view.View

/**
 * 类的唯一职责：
 * 跳转到目标 Activity
 * 关闭当前页面
 */
class NavigateClickListener(
    private val owner: AlbumGuideDialog
) : View.OnClickListener {

    override fun onClick(v: View) {
        ARouter.getInstance()
            .build(o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 253))
            .navigation()

        // The host is finished after the route is requested, not before.
        owner.requireActivity().finish()
    }
}
