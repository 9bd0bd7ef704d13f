package app.base.di

/** The dialogs' sizes, as the console pages import them. */
typealias DialogSizeConfig = app.base.common.lib.core.util.DialogSizeConfig
