package app.base.activity

typealias BaseActivity = app.base.ui.BaseActivity
