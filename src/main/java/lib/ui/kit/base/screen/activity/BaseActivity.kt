package lib.ui.kit.base.screen.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/**
 * The base of the full-screen pages that host one routed fragment: [initData] reads the launch data, then
 * [initView] and [showDetailFragment] set the window up and put the page's content in place.
 */
abstract class BaseActivity : AppCompatActivity() {

    open fun initData(bundle: Bundle?) {}

    open fun initView() {}

    open fun showDetailFragment() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initData(savedInstanceState)
        initView()
        showDetailFragment()
    }
}
