package app.base.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/**
 * A page that hosts flow pages; a hosted page that is done asks it to close ([onCloseRequested]).
 * A page built on it reads its start values in [initData] and sets up its views in [initView], in that order, as
 * it is created (the change-background editor).
 */
open class BaseActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initData(savedInstanceState)
        initView()
    }

    open fun initData(savedInstanceState: Bundle?) {}

    open fun initView() {}

    open fun onCloseRequested() {
        finish()
    }
}
