package app.base.di

/** The holder of the app-wide component, under the name the installed-apps junk scan imports. */
typealias ComponentHolder = app.core.base.delegate.AppComponentHolder
