package app.base.android.ui.common.fragment

typealias BaseBindingFragment = com.base.lib.core.mvvm.fragment.BaseBindingFragment
