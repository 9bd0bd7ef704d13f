package core.sdk.biz.state

/** A state with its code, message and value: the app's [app.cache.model.StatusResult]. */
typealias StateEvent<T> = app.cache.model.StatusResult<T>
