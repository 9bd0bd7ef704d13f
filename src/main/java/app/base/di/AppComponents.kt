package app.base.di

/** The app-wide component holder as the pipe's page loader names it (`AppComponents.baseAppComponent`). */
typealias AppComponents = app.core.base.delegate.AppComponentHolder
