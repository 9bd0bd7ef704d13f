package com.base.lib.core.mvvm.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.lifecycleScope

/**
 * A page over its data binding: [createBinding] makes the view and [binding] holds it. Once the view stands the page
 * sets up its views and loads its data, in the hooks its subclasses name: [initView], [initRecyclerView],
 * [initListeners], [initData] (the photo pages), [initialize] (the web page), [setupViews] (the scene task page),
 * [onLoadComplete] then [bindViews] (the result page). [onDetachBinding] runs when the view goes, before the binding
 * is released; [onDetachCleanup] when the page leaves its activity; [onFinish] when its activity finishes it
 * ([app.base.lib.ui.page.BaseActivity]); [onCloseRequested] is the page's answer to a request to close it.
 * [pageScope] lives as long as the view. The news list page names its binding [viewOf], sets its views up in
 * [initViews] and hears when it shows ([onPageVisible], [onPageInvisible]); the search result page sets its bar up in
 * [initToolbar] and answers a back step in [onBackPressed].
 */
abstract class BaseBindingFragment : Fragment() {
    lateinit var binding: ViewDataBinding

    /** The binding, as the page's own binding type (the pages that read it in this form name or cast the type). */
    @Suppress("UNCHECKED_CAST")
    fun <T : ViewDataBinding> binding(): T = binding as T

    val viewOf: ViewDataBinding
        get() = binding

    abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding

    fun pageScope(): LifecycleCoroutineScope = viewLifecycleOwner.lifecycleScope

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = createBinding(inflater, container)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initViews()
        initRecyclerView()
        initListeners()
        initData()
        initialize(savedInstanceState)
        setupViews()
        onLoadComplete()
        bindViews()
        initToolbar()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        onDetachBinding()
        binding.unbind()
    }

    override fun onResume() {
        super.onResume()
        onPageVisible()
    }

    override fun onPause() {
        super.onPause()
        onPageInvisible()
    }

    override fun onDetach() {
        super.onDetach()
        onDetachCleanup()
    }

    open fun initView() {}

    open fun initViews() {}

    open fun initRecyclerView() {}

    open fun initListeners() {}

    open fun initData() {}

    open fun initialize(savedInstanceState: Bundle?) {}

    open fun setupViews() {}

    open fun onLoadComplete() {}

    open fun bindViews() {}

    open fun onDetachBinding() {}

    open fun onDetachCleanup() {}

    open fun onPageVisible() {}

    open fun onPageInvisible() {}

    open fun onFinish() {}

    open fun onCloseRequested() {}

    open fun initToolbar() {}

    open fun onBackPressed() {}
}
