package app.cache.model

/** The three-value callback, declared in `app.core.common.callback`. */
typealias TripleCallback<A, B, C> = app.core.common.callback.TripleCallback<A, B, C>
