package app.frame.view.page.base.binding

typealias BaseBindingFragment = com.base.lib.core.mvvm.fragment.BaseBindingFragment
