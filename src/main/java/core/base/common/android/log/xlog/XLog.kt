package core.base.common.android.log.xlog

/** The pop-up scene page's logger: the app's [app.crash.Log2] (`log(tag, message)`). */
typealias XLog = app.crash.Log2
