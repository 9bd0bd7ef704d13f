package app.base.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/**
 * A page that hosts flow pages; a hosted page that is done asks it to close ([onCloseRequested]).
 * A page built on it reads its start values in [initData] and sets up its views in [initView], in that order, as
 * it is created (the change-background editor); the full-screen pages then put their fragment in place
 * ([showDetailFragment]).
 */
open class BaseActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupImmersiveWindow()
        initData(savedInstanceState)
        initView()
        showDetailFragment()
    }

    /** Lays the window out (status bar, system-ui flags) before the content is built (the photo pages). */
    open fun setupImmersiveWindow() {}

    open fun initData(savedInstanceState: Bundle?) {}

    open fun initView() {}

    /** Puts the page's routed fragment in place, once its views are set up (the full-screen pages). */
    open fun showDetailFragment() {}

    open fun onCloseRequested() {
        finish()
    }
}
