package lib.ad.common.function

/** A receiver of one value (an ad's status, a page's result) under the name the plaque ad page imports. */
typealias Consumer<T> = app.cache.model.ResultCallback<T>
