package com.app.common.base.mvvm

/** The plain view-model base (the landing report's time model). */
typealias BaseViewModel = app.common.base.core.mvvm.viewmodel.base.BaseViewModel
