/*
 * Runs a subclass's onLazyLoad only once the view exists, the fragment is resumed and it is not
 * hidden, and at most once per created view. Three flags record those conditions, and the
 * lifecycle callbacks keep them current. onCreateView, onResume and onHiddenChanged (when shown)
 * each call tryLazyLoad, which checks all three conditions plus needsLoad.
 */
package fragment.base

import app.common.base.BaseBindingFragment
import androidx.databinding.DataBindingUtil

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding

abstract class LazyBindingFragment<T : ViewDataBinding> : BaseBindingFragment<T>() {

    var needsLoad = true
    var viewCreated = false
    var resumed = false

    @LayoutRes
    abstract fun getLayoutId(): Int
    abstract fun onLazyLoad()

    // Loads once per created view, only when it is resumed and not hidden.
    fun tryLazyLoad() {
        if (!needsLoad || !viewCreated || !resumed || isHidden) return
        needsLoad = false
        onLazyLoad()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // A recreated view starts out needing a load again, because only tryLazyLoad clears this
        // flag.
        needsLoad = true
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        viewCreated = true
        // This returns early unless resumed is already true, so the first load normally happens in
        // onResume.
        tryLazyLoad()
        return binding.root
    }

    /**
     * Hands back the binding that onCreateView already inflated from getLayoutId() rather than
     * inflating a second one.
     */
    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): T {
        return binding
    }

    override fun onViewDestroyed() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewCreated = false
        onViewDestroyed()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) tryLazyLoad()
    }

    override fun onPause() {
        super.onPause()
        // While paused, a hidden-to-shown change cannot load, and onResume tries again.
        resumed = false
    }

    override fun onResume() {
        super.onResume()
        resumed = true
        tryLazyLoad()
    }
}
