/*
 * Runs each activity's setup in a fixed order on creation: binding, then views, listeners and
 * data, each supplied by the subclass.
 */
package app.ui.base

import android.os.Bundle
import com.qq.e.base.IBase
import androidx.appcompat.app.AppCompatActivity

abstract class BaseActivity : AppCompatActivity(), IBase {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs first so initView can already use the binding.
        initBinding()
        initView(savedInstanceState)
        initListener()
        initData()
    }

    abstract fun initView(savedInstanceState: Bundle?)

    abstract fun initListener()

    abstract fun initData()

    abstract fun initBinding()
}
