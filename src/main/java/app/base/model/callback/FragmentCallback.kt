package app.base.model.callback

/** The battery pop-up's name of [app.cache.model.StatusCallback] (a page and whether it was shown). */
typealias FragmentCallback<A, B> = app.cache.model.StatusCallback<A, B>
