package app.base.ui

typealias BaseBindingFragment = com.base.lib.core.mvvm.fragment.BaseBindingFragment
