package app.core.ui.base.component

/** The flow pages' name for the dialogs' sizes. */
typealias DialogSizeConfig = app.base.common.lib.core.util.DialogSizeConfig
