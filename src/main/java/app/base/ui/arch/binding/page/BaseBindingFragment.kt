package app.base.ui.arch.binding.page

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.common.core.base.arch.router.RouteService as RouterPage

/** A routed page fragment over its data binding ([createDataBinding]); [onNavigateBack] hears the page's back step. */
abstract class BaseBindingFragment : RouterPage() {
    private var dataBinding: ViewDataBinding? = null

    abstract fun createDataBinding(inflater: LayoutInflater, parent: ViewGroup?): ViewDataBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = createDataBinding(inflater, container)
        binding.lifecycleOwner = viewLifecycleOwner
        dataBinding = binding
        return binding.root
    }

    fun requireBinding(): ViewDataBinding = dataBinding ?: throw IllegalStateException("no view")

    open fun onNavigateBack() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
        dataBinding = null
    }
}
