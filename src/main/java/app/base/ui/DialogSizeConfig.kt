package app.base.ui

/** The unlock flows' name for the dialogs' sizes. */
typealias DialogSizeConfig = app.base.common.lib.core.util.DialogSizeConfig
