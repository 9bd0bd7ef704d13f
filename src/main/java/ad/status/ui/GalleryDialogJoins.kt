package ad.status.ui

import app.config.cache2.EventDispatcher

// The editor's gallery dialog parts ([CleanerViewModel], [GalleryResultLambda]) in the forms they call.

/** The gallery dialog's result, taken and ignored ([IntegerNoopConsumer]). */
typealias DialogResultConsumer = IntegerNoopConsumer

/** [EventDispatcher.onEvent] as the gallery button reports its click. */
fun EventDispatcher.dispatchEvent(event: String) = onEvent(event)
