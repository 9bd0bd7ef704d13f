package app.common.cache

/** The pop-up flow's live values under the name ActivityFlowController imports: the app's [lib.observable.Cache2]. */
typealias Cache2<T> = lib.observable.Cache2<T>
