package core.ui.base.common.support.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/**
 * Base of the support pages: on creation a page sets up its window, then its content, then its views, then loads
 * its data.
 */
abstract class BaseActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupWindow(savedInstanceState)
        setupContent(savedInstanceState)
        initView(savedInstanceState)
        initData()
    }

    open fun setupWindow(savedInstanceState: Bundle?) {
    }

    open fun setupContent(savedInstanceState: Bundle?) {
    }

    open fun initView(savedInstanceState: Bundle?) {
    }

    abstract fun initData()
}
