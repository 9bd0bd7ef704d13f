package app.ad.loader4

/** The loader's ad callback turned into a result callback: [EventDispatcher] hands each ad record's status to it. */
internal typealias ResultCallbackImpl<T> = EventDispatcher<T>
