package com.base.lib.core.util.log

/** The app's logging hub under the name the tab container's model imports. */
typealias Log2 = app.crash.Log2
