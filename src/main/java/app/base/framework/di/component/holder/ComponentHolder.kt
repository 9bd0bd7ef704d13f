package app.base.framework.di.component.holder

/** The holder of the app-wide component, declared as `app.core.base.delegate.AppComponentHolder`. */
typealias ComponentHolder = app.core.base.delegate.AppComponentHolder
