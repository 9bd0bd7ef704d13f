/*
 * Maps CoreActivity's hooks onto subclass steps: onSetup runs initViews, and onLaunch sets the
 * layout and then runs initData.
 */
package app.ui.base2

import android.os.Bundle
import app.base.ui.dialog.LoadingDialog
import app.framework.core.ui.base.page.CoreActivity

abstract class BaseActivity : CoreActivity() {
    /**
     * Created on first access and bound to this activity.
     */
    val loadingDialog by lazy { LoadingDialog(this) }

    abstract fun getLayoutId(): Int

    abstract fun initViews(savedInstanceState: Bundle?)

    abstract fun initData()

    open fun initContentView() {
        setContentView(getLayoutId())
    }

    override fun onSetup(savedInstanceState: Bundle?) {
        initViews(savedInstanceState)
    }

    override fun onLaunch() {
        // Sets the layout before initData runs within onLaunch.
        initContentView()
        initData()
    }
}
