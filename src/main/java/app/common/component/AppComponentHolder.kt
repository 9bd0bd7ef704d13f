package app.common.component

/** The app-wide component (context, application, gson), imported under this name by the feed's providers. */
typealias AppComponentHolder = app.core.base.delegate.AppComponentHolder.Component
