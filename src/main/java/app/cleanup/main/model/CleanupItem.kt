package app.cleanup.main.model

/** A category row of the WeChat/QQ panel. */
typealias CleanupItem = app.tx.model.CleanItem
