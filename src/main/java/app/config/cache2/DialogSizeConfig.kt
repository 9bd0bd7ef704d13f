package app.config.cache2

/** The dialogs' sizes, as the text-size dialog and its base import them. */
typealias DialogSizeConfig = app.base.common.lib.core.util.DialogSizeConfig
