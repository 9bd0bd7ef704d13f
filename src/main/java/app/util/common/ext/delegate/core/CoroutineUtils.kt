package app.util.common.ext.delegate.core

/** The lazy value of a page model (as the app's other `createLazy` helpers). */
typealias CoroutineUtils = app.util.core.ext.internal.helpers.CoroutineUtils
