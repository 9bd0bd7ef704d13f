package app.core.ui.base.component

typealias BaseBindingFragment = com.base.lib.core.mvvm.fragment.BaseBindingFragment
