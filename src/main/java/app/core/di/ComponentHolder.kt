package app.core.di

/** The holder of the app-wide component, under the name the document delete job imports. */
typealias ComponentHolder = app.core.base.delegate.AppComponentHolder
