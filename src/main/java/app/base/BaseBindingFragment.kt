package app.base

typealias BaseBindingFragment = app.base.ui.core.common.fragment.BaseBindingFragment
