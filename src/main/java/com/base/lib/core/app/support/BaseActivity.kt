package com.base.lib.core.app.support

/** The app's base activity under the name the tab container's model imports. */
typealias BaseActivity = app.base.activity.BaseActivity
