package core.ui.page.base.activity.common

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/**
 * Base of the full-screen pages that host a routed fragment: on creation a page sets up its views.
 */
abstract class BaseActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
    }

    open fun initView() {
    }
}
