package app.coroutines

/** The pop-ups' name of the scenes' coroutine helper (its `delay` between task steps). */
typealias CoroutineUtils = app.async.coroutine.scope.launch.util.CoroutineUtils
