package app.common.callback.function

/** The battery page's name of [app.core.common.callback.TripleCallback]. */
typealias TripleCallback<A, B, C> = app.core.common.callback.TripleCallback<A, B, C>
