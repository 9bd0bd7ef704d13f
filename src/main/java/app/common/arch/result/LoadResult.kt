package app.common.arch.result

import app.base.mvvm.core.model.state.ItemCacheValue

/** Results of a list load. */
class LoadResult {
    /** A list with an item put in: a loaded value. */
    class ResultWrapper<T>(value: T) : ItemCacheValue<T>(value)
}
