package core.ui.page.base.activity.common

typealias BaseActivity = app.base.ui.BaseActivity
