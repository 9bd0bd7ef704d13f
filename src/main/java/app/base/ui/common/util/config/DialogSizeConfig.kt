package app.base.ui.common.util.config

/** The window animation and theme of the app's plain dialogs. */
typealias DialogSizeConfig = app.base.common.lib.core.util.DialogSizeConfig
