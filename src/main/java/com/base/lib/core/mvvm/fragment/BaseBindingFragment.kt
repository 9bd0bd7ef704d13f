package com.base.lib.core.mvvm.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

/**
 * A photo page over its data binding: [createBinding] makes the view; once it stands the page sets up its views
 * ([initView], [initRecyclerView], [initListeners]) and then loads its data ([initData]).
 */
abstract class BaseBindingFragment : Fragment() {
    lateinit var binding: ViewDataBinding

    fun binding(): ViewDataBinding = binding

    abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = createBinding(inflater, container)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initRecyclerView()
        initListeners()
        initData()
    }

    open fun initView() {}

    open fun initRecyclerView() {}

    open fun initListeners() {}

    open fun initData() {}
}
