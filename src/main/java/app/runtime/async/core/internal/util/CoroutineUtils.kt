package app.runtime.async.core.internal.util

/** The pop-ups' name of the scenes' coroutine helper (its `delay` between task steps). */
typealias CoroutineUtils = app.async.coroutine.scope.launch.util.CoroutineUtils
