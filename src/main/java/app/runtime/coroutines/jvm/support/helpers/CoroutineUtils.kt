package app.runtime.coroutines.jvm.support.helpers

/** The landing page's name of the scenes' coroutine helper (its `delay` before the page closes). */
typealias CoroutineUtils = app.async.coroutine.scope.launch.util.CoroutineUtils
