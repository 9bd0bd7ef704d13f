package core.sdk.common.util

/** The ad SDK's logger: the app's [app.crash.Log2] (`logInfo(tag, message)`). */
typealias LogUtil = app.crash.Log2
