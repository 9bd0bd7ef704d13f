package com.common.base.ui.page.core

typealias BaseBindingFragment = com.base.lib.core.mvvm.fragment.BaseBindingFragment
