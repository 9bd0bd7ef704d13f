package com.basekit.ui.fragment.binding.base

typealias BaseBindingFragment = com.base.lib.core.mvvm.fragment.BaseBindingFragment
