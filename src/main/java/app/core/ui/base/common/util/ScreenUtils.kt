package app.core.ui.base.common.util

/** The screen sizes dialogs are laid out by. */
typealias ScreenUtils = app.base.common.lib.core.util.DialogSizeConfig
