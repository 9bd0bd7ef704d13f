/*
 * Sets the activity's content through data binding during the initBinding step and builds its
 * ViewModel through createViewModel on the first read of viewModel.
 */
package app.ui.base.binding

import app.ui.base.BaseActivity
import app.ui.base.BaseViewModel
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

abstract class BaseVmDbActivity<VM : BaseViewModel, T : ViewDataBinding> : BaseActivity() {
    lateinit var binding: T
    abstract fun getLayoutId(): Int

    abstract fun createViewModel(): VM

    val viewModel by lazy { createViewModel() }

    override fun initBinding() {
        binding = DataBindingUtil.setContentView(this, getLayoutId())
        // Lets LiveData read by the layout follow this activity's lifecycle.
        binding.lifecycleOwner = this
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.unbind()
        binding.lifecycleOwner = null
    }
}
