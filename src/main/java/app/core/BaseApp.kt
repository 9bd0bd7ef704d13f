package app.core

typealias BaseApp = app.core.base.delegate.AppComponentHolder
