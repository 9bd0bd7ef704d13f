package app.base.lib.ui.page

typealias BaseBindingFragment = com.base.lib.core.mvvm.fragment.BaseBindingFragment
