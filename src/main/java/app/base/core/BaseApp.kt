package app.base.core

/** The app-wide component's holder (`BaseApp.baseAppComponent.context()`). */
typealias BaseApp = app.core.base.delegate.AppComponentHolder
