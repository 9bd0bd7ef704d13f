package app.base.ui.core.common.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.common.core.base.arch.router.RouteService

/** A routed page fragment over its data binding ([inflateBinding]); [setupData] runs once the view stands. */
abstract class BaseBindingFragment : RouteService() {
    private var dataBinding: ViewDataBinding? = null

    abstract fun inflateBinding(inflater: LayoutInflater, parent: ViewGroup?): ViewDataBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = inflateBinding(inflater, container)
        binding.lifecycleOwner = viewLifecycleOwner
        dataBinding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupData()
    }

    fun requireBinding(): ViewDataBinding = dataBinding ?: throw IllegalStateException("no view")

    abstract fun setupData()

    override fun onDestroyView() {
        super.onDestroyView()
        dataBinding = null
    }
}
