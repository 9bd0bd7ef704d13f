package app.core.cache.model

import app.core.common.callback.TripleCallback

/** A task list's progress (steps, index, result): the callback that [TripleCallback] declares. */
typealias ProgressCallback<A, B, C> = TripleCallback<A, B, C>
