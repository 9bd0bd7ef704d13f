package com.mc.cpyr.lib_common.base

/** The game pages' view model base: the gold view model that `app.common.base.BaseFragment` observes. */
typealias BaseViewModel = app.common.base.GoldViewModel
