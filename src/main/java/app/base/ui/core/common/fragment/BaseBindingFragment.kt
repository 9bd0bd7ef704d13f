package app.base.ui.core.common.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.common.core.base.arch.router.RouteService

/**
 * A routed page fragment over its data binding ([inflateBinding]), held in [binding] ([requireBinding]); once the
 * view stands, [setupData] (the web toolbar page) and [setupTabs] (the tab container page) run. [releaseResources]
 * is the page's own clean-up step on leaving.
 */
abstract class BaseBindingFragment : RouteService() {
    lateinit var binding: ViewDataBinding

    abstract fun inflateBinding(inflater: LayoutInflater, parent: ViewGroup?): ViewDataBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = inflateBinding(inflater, container)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupData()
        setupTabs()
    }

    fun requireBinding(): ViewDataBinding = binding

    open fun setupData() {}

    open fun setupTabs() {}

    open fun releaseResources() {}
}
