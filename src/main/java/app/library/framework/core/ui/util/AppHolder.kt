package app.library.framework.core.ui.util

/** The app-wide component's holder (`AppHolder.baseAppComponent`). */
typealias AppHolder = app.core.base.delegate.AppComponentHolder
