package app.cleanup.feature.view

/** The WeChat/QQ page's scan panel. */
typealias CleanupDialog = com.garnonex.junk.ui.CleanupDialog
