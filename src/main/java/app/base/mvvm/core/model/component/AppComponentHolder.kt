package app.base.mvvm.core.model.component

/** The app-wide component, as the feed pager names it. */
typealias AppComponentHolder = app.core.base.delegate.AppComponentHolder.Component
