package lib.ui.kit.base.screen.activity

typealias BaseActivity = app.base.ui.BaseActivity
