package ad.util

/** The share dialog's name for the dialogs' size source (its width: the screen's). */
typealias AdActivityLauncher = app.base.common.lib.core.util.DialogSizeConfig
